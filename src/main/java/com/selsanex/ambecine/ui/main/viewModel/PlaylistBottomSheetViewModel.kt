/*
 * Loads the user's playlist entries for a content type and publishes them as LiveData of Resource.
 * It posts loading first, then success or an error that carries the exception message. The private
 * getHeaders builds the same header set as the one in PaymentViewModel.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlaylistBottomSheetViewModel(val mainRepository: MainRepository):ViewModel() {

    var playListItemList=MutableLiveData<Resource<CommonResponse<List<GenreData>>>>()

    fun getPlaylistItem(contentType: String?) {
        // This runs on Dispatchers.IO, which is why postValue rather than setValue is used to
        // reach observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            playListItemList.postValue(Resource.loading(null))
            try {
                // If contentType is null, !! throws inside the try, and the result is an error
                // Resource.
                val response = mainRepository.userPlaylistData(getHeaders(),contentType!!)
                playListItemList.postValue(Resource.success(response))
            } catch (exception: Exception) {
                playListItemList.postValue(
                    Resource.error(
                        null, exception.message ?: exception.toString()
                    )
                )
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }

}
