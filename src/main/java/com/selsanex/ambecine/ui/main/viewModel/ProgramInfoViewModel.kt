/*
 * Backs a program info screen with download handling: it fetches a media file's download data from
 * the server and keeps local download records in the Room database. getDownloadFile is a LiveData
 * query built once for the constructor's mediaId, so it updates when removeVideo or
 * addToDownloadList changes the matching rows. Server results reach observers through
 * userResponseData as loading, success or error Resources.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.download.DownloadFile
import com.selsanex.ambecine.data.model.download.DownloadQuality
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.data.room.AmbeDb
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgramInfoViewModel(val mainRepository: MainRepository,val database: AmbeDb,val mediaId: String?) : ViewModel() {

    var userResponseData = MutableLiveData<Resource<CommonResponse<DownloadQuality>>>()
    var getDownloadID = MutableLiveData<DownloadFile>()
    /**
     * Evaluated at construction, so mediaId must be non-null when the ViewModel is created.
     */
    var getDownloadFile = database.databaseDao().getFileLiveData(mediaId!!)

    fun removeVideo(mediaId: String){
        viewModelScope.launch(Dispatchers.IO) {
            database.databaseDao().deleteVideoFile(mediaId)
        }
    }

    /**
     * The insert and the read run in order in one coroutine, so getDownloadID receives the row as
     * stored under download.mediaId.
     */
    fun addToDownloadList(download: DownloadFile){
        viewModelScope.launch(Dispatchers.IO) {
            database.databaseDao().insertFileData(download)
            getDownloadID.postValue(database.databaseDao().getFileData(download.mediaId))
        }
    }

    /**
     * A null mediaId fails inside the try and is posted as an error Resource; userID is passed on
     * as it is, null included.
     */
    fun getDownloadFileInfo(userID: Int?, mediaId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            userResponseData.postValue(Resource.loading(null))
            try {
                        userResponseData.postValue(
                            Resource.success(
                                mainRepository.getFileForDownload(
                                    getHeaders(),userID,mediaId!!
                                )
                            )
                        )

            } catch (exception: Exception) {
                // An exception without a message is reported by its string form.
                userResponseData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * Unlike the profile headers, this map also sets JSON Accept and Content-Type.
     */
    private fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        if (null != Constant.USER_INFO) headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        return headers
    }

}
