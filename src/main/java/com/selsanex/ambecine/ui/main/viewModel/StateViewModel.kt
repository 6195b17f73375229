/*
 * Holds only a public MainRepository and adds no state or methods.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.ViewModel
import com.selsanex.ambecine.data.repository.MainRepository

class StateViewModel constructor(
    val mainRepository: MainRepository
) : ViewModel()
