/*
 * Backs a community video detail screen by exposing one LiveData per server request (detail,
 * related videos, wishlist, like, play history, share). Each public method launches a coroutine in
 * viewModelScope, publishes a loading Resource, calls one MainRepository method with headers from
 * getHeaders, and then publishes either success with the response or error with the exception
 * text. The methods share no state apart from the global Constant values read for headers, so they
 * can be called in any order and at any time. Calling a method again overwrites that method's
 * LiveData.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.CommunityAddToMyList
import com.selsanex.ambecine.data.model.HistoryResponseData
import com.selsanex.ambecine.data.model.community.CommunityResponseData
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.play_history.PlayHistory
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityDetailViewModel(val mainRepository: MainRepository) : ViewModel() {

    /**
     * Observers of each LiveData receive a loading state first, then one success or error state
     * for the same request.
     */
    var communityVideoResponseData = MutableLiveData<Resource<CommonResponse<CommunityResponseData>>>()
    var relatedMovieResponseData: MutableLiveData<Resource<CommonResponse<List<CommunityVideo>>>> =
        MutableLiveData()
    var addToMyListResponse = MutableLiveData<Resource<CommonResponse<Any>>>()
    var addToMyLikeListResponse = MutableLiveData<Resource<CommonResponse<Any>>>()
    var historyResponse = MutableLiveData<Resource<CommonResponse<Any>>>()
    var addShareResponse = MutableLiveData<Resource<CommonResponse<Any>>>()

    fun getMediaRelatedItem(mediaID: Int?) {
        // This runs on Main so that value can be set directly. The other methods run on IO and
        // must use postValue instead.
        viewModelScope.launch(Dispatchers.Main) {
            relatedMovieResponseData.value = Resource.loading(null)
            try {
                val response = mainRepository.communityRelatedData(getHeaders(), mediaID)
                relatedMovieResponseData.value = Resource.success(response)
            } catch (exception: Exception) {
                // If the exception has no message, its toString text is used, so the error string
                // is never null.
                relatedMovieResponseData.value = Resource.error(data = null, exception.message ?: exception.toString())
            }
        }
    }

    fun addToMyListLL(addToMyList: CommunityAddToMyList) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue only delivers the latest pending value to the main thread. If the request
            // finishes quickly, observers may see only the success or error state and never the
            // loading state.
            addToMyListResponse.postValue(Resource.loading(null))
            try {
                val response = mainRepository.addToWishlistCommunity(getHeaders(), addToMyList)
                addToMyListResponse.postValue(Resource.success(response))

            } catch (exception: Exception) {
                addToMyListResponse.postValue(Resource.error(data = null, exception.message ?: exception.toString()))
            }
        }
    }

    fun addToMyLikeLL(addToLikes: CommunityAddToMyList) {
        viewModelScope.launch(Dispatchers.IO) {
            addToMyLikeListResponse.postValue(Resource.loading(null))
            try {
                val response = mainRepository.likeCommunityVideo(getHeaders(), addToLikes)
                addToMyLikeListResponse.postValue(Resource.success(response))

            } catch (exception: Exception) {
                addToMyLikeListResponse.postValue(Resource.error(data = null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * A new map is built on every call, so each request uses whatever Constant values are current
     * at that moment.
     */
    private fun getHeaders(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Accept"] = "application/json"
        map["Content-Type"] = "application/json"
        map["Apikey"] = Constant.REMOTE_KEY
        // The Authorization header is added only when USER_INFO is non-null, and its value is
        // taken from USER_AUTH_TOKEN.
        if (Constant.USER_INFO != null) {
            map["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }

        return map
    }

    /**
     * The id is passed to the repository as a string, and userId may be null.
     */
    fun getCommunityVideo(id: String, userId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            communityVideoResponseData.postValue(Resource.loading(null))
            try {
                val response = mainRepository.communityDetail(getHeaders(), id, userId)
                communityVideoResponseData.postValue(Resource.success(response))

            } catch (exception: Exception) {
                communityVideoResponseData.postValue(Resource.error(data = null, exception.message ?: exception.toString()))
            }
        }
    }

    fun updateHistory(playHistory: PlayHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            historyResponse.postValue(Resource.loading(null))
            try {
                val response = mainRepository.updateHistory(getHeaders(), playHistory)
                // Map the Any response to HistoryResponseData
                val commonResponse = CommonResponse(
                    data = HistoryResponseData(response.data, playHistory.status),
                    isSuccess = response.isSuccess,
                    message = response.message,
                    statusCode = response.statusCode,
                    userID = response.userID,
                    mobile = response.mobile ?: "",
                    unReadCount = response.unReadCount,
                    readCount = response.readCount,
                    userToken = response.userToken ?: "",
                    objectID = response.objectID ?: ""
                )
                historyResponse.postValue(Resource.success(commonResponse))
            } catch (exception: Exception) {
                historyResponse.postValue(Resource.error(data = null, exception.message ?: exception.toString()))
            }
        }
    }

    fun addShareCount(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            addShareResponse.postValue(Resource.loading(null))
            try {
                // The integer id is sent as text, for example 42 becomes AddToMyList("42").
                val addToList = AddToMyList(id.toString())
                val response = mainRepository.addCommunityShare(getHeaders(), addToList)
                addShareResponse.postValue(Resource.success(response))
            } catch (exception: Exception) {
                addShareResponse.postValue(Resource.error(data = null, exception.message ?: exception.toString()))
            }
        }
    }
}
