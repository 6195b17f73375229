/*
 * Creates a user playlist from a name and an optional content type, and reports the request's
 * progress through one LiveData. addPlaylist gets headers from getHeaders, calls the repository on
 * the IO dispatcher, and posts loading, then success or error, to playListItemList.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.AddPlaylistName
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.upload_video.AddPlaylistResponse
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Publishes one add-playlist request as loading, then success or error.
 */
class AddPlaylistViewModel(val mainRepository: MainRepository) : ViewModel() {
    var playListItemList = MutableLiveData<Resource<CommonResponse<AddPlaylistResponse>>>()

    fun addPlaylist(trim: String, contentType: String?) {
        // This work runs off the main thread, so each update uses postValue. If loading and
        // success are posted before the main thread runs, observers may see only the success.
        viewModelScope.launch(Dispatchers.IO) {
            playListItemList.postValue(Resource.loading(null))
            try {
                val notificationResponse: CommonResponse<AddPlaylistResponse> =
                    mainRepository.addUserPlaylist(getHeaders(), AddPlaylistName(trim, contentType))
                playListItemList.postValue(Resource.success(notificationResponse))
            } catch (exception: Exception) {
                playListItemList.postValue(
                    Resource.error(
                        null,
                        exception.message ?: exception.toString()
                    )
                )
            }
        }
    }

    /**
     * Authorization is added only when USER_INFO is set. If USER_AUTH_TOKEN is null at that point,
     * the !! throws, and because this runs inside the try, the caller gets an error Resource.
     */
    private fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }
}
