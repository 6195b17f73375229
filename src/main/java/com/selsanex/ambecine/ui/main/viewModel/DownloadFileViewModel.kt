/*
 * Exposes the stored download record for a media id and queries the database again each time a new
 * id is set.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.selsanex.ambecine.data.model.download.DownloadFile
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.data.room.AmbeDb

class DownloadFileViewModel(val repository: MainRepository, val database: AmbeDb, val mediaId: String?) : ViewModel() {

    val nameQueryLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * switchMap drops the previous query's LiveData when the id changes. Nothing is emitted until
     * an id is first set.
     */
    val getDownloadFile: LiveData<DownloadFile> = Transformations.switchMap(nameQueryLiveData) { namequery -> database.databaseDao().getFileLiveData(namequery) }

    fun setDownloadMediaId(mediaId: String?){
        nameQueryLiveData.value = mediaId
    }
}
