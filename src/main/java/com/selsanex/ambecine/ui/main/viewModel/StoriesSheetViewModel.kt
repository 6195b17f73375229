/*
 * A ViewModel with no fields or methods of its own.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.ViewModel

class StoriesSheetViewModel : ViewModel() {

}
