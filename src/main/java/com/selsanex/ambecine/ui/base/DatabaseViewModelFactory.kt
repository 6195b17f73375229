/*
 * Creates the settings, download-list and main-activity view models, each with a new
 * MainRepository wrapping apiHelper plus the shared database; unlike the media factory it takes no
 * mediaId.
 */
package com.selsanex.ambecine.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.data.room.AmbeDb
import com.selsanex.ambecine.ui.main.viewModel.DownloadViewModel
import com.selsanex.ambecine.ui.main.viewModel.MainActivityViewModel
import com.selsanex.ambecine.ui.main.viewModel.SettingsViewModel

class DatabaseViewModelFactory (private val apiHelper: ApiHelper, private val database: AmbeDb): ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other ViewModel class falls through to an IllegalArgumentException, so a new view
        // model needs its own branch here before it can be requested from this factory.
        return when {
            modelClass.isAssignableFrom(SettingsViewModel::class.java) -> SettingsViewModel(MainRepository(apiHelper),database) as T
            modelClass.isAssignableFrom(DownloadViewModel::class.java) -> DownloadViewModel(MainRepository(apiHelper),database ) as T
            modelClass.isAssignableFrom(MainActivityViewModel::class.java) -> MainActivityViewModel(MainRepository(apiHelper),database) as T
            else -> throw IllegalArgumentException("Unknown class name")
        }
    }
}
