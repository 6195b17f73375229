/*
 * Declares an empty ViewModel that holds no state or logic.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.ViewModel

class FilterViewModel: ViewModel() {

}
