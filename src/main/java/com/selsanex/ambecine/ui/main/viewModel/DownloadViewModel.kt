/*
 * Gives observers the stored downloads list and deletes a single download by media id in the
 * background.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.data.room.AmbeDb

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadViewModel(val mainRepository: MainRepository, val database: AmbeDb) : ViewModel() {

    internal var downloadList = database.databaseDao().getDownloadData()

    fun removeVideo(mediaId:String) {
        // The IO dispatcher keeps the database delete off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            database.databaseDao().deleteVideoFile(mediaId)
        }
    }

}
