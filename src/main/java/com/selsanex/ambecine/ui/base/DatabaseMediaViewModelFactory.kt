/*
 * Builds the player, program-info and download-file view models, each given a fresh MainRepository
 * over the shared ApiHelper, the Room database and the optional mediaId.
 */
package com.selsanex.ambecine.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.data.room.AmbeDb
import com.selsanex.ambecine.ui.main.viewModel.DownloadFileViewModel
import com.selsanex.ambecine.ui.main.viewModel.PlayerViewModel
import com.selsanex.ambecine.ui.main.viewModel.ProgramInfoViewModel

class DatabaseMediaViewModelFactory(private val apiHelper: ApiHelper,private val database: AmbeDb,private var mediaId:String?): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom picks the first listed class that the requested type is or extends; the
        // unchecked cast holds because each branch returns that class.
        return when {
            // mediaId is passed through unchanged, including null, so each view model must cope
            // with a missing id.
            modelClass.isAssignableFrom(PlayerViewModel::class.java) -> PlayerViewModel(MainRepository(apiHelper),database,mediaId) as T
            modelClass.isAssignableFrom(ProgramInfoViewModel::class.java) -> ProgramInfoViewModel(MainRepository(apiHelper),database,mediaId) as T
            modelClass.isAssignableFrom(DownloadFileViewModel::class.java) -> DownloadFileViewModel(MainRepository(apiHelper),database,mediaId) as T
            else -> throw IllegalArgumentException("Unknown class name")
        }
    }
}
