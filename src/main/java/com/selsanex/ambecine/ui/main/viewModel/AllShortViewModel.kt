/*
 * Declares a ViewModel with no state or methods of its own.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.ViewModel

class AllShortViewModel : ViewModel() {
}
