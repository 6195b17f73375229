/*
 * Wraps three repository calls for the short-video player: liking a community video, recording a
 * share and updating play history. Each call reports through its own LiveData: first a loading
 * state, then a success holding the response or an error holding the exception message. Headers
 * are rebuilt from Constant on every request, so the current sign-in state is read each time.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.CommunityAddToMyList
import com.selsanex.ambecine.data.model.play_history.PlayHistory
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShortPlayerViewModel(val mainRepository: MainRepository) : ViewModel() {

    /**
     * Each LiveData holds only the latest state for its kind of request, so overlapping calls of
     * the same kind overwrite each other's states.
     */
    var addToMyLikeListResponse: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var addShareResponse: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var historyResponse: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()

    fun addToMyLikeLL(addToLikes: CommunityAddToMyList) {
        // On the main dispatcher the value can be assigned directly, while the IO launches below
        // must use postValue because setValue is allowed only on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            addToMyLikeListResponse.value = Resource.loading(null)
            try {
                // getHeaders runs inside the try, so an exception while building headers also ends
                // as an error state.
                val response = mainRepository.likeCommunityVideo(getHeaders(), addToLikes)
                addToMyLikeListResponse.value = Resource.success(response)
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message, so the error text is
                // never null.
                addToMyLikeListResponse.value = Resource.error(null, e.message ?: e.toString())
            }
        }
    }

    fun addShareCount(id: Int?, contentShareUrl: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            addShareResponse.postValue(Resource.loading(null))
            try {
                // The id is sent as a string, and a null id becomes the text "null".
                val addToLikes = AddToMyList(id.toString())
                val response = mainRepository.addCommunityShare(getHeaders(), addToLikes)
                // contentShareUrl is attached to the success result along with the response.
                addShareResponse.postValue(Resource.success(response, contentShareUrl))
            } catch (e: Exception) {
                addShareResponse.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun updateHistory(playHistory: PlayHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            historyResponse.postValue(Resource.loading(null))
            try {
                val response = mainRepository.updateHistory(getHeaders(), playHistory)
                historyResponse.postValue(Resource.success(response))
            } catch (e: Exception) {
                historyResponse.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun increaseView(id: Int?) {
    }

    // The auth token is only sent when a user is signed in.
    private fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        // The API key is added whether or not a user is signed in.
        headers["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }

}
