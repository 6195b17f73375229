/*
 * Wraps repository calls for a user's liked videos, playlist, adding likes and removing list
 * entries, and publishes each outcome as a loading, success or error Resource on LiveData. Every
 * public method launches a coroutine in viewModelScope, so work is cancelled when the ViewModel is
 * cleared, and builds fresh request headers per call. Fetches run on the main dispatcher and set
 * values directly, while the two mutations run on IO and post values. Adding a like and removing
 * from the list share one LiveData, so observers cannot tell which call produced a result.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.AddToLikes
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserLikeViewModel (val mainRepository: MainRepository) : ViewModel() {
    var userLikeResponseData: MutableLiveData<Resource<CommonResponse<List<MovieDetail>>>> = MutableLiveData()
    var userListResponseData: MutableLiveData<Resource<CommonResponse<List<MovieDetail>>>> = MutableLiveData()
    var userlikeResponseData: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()

    fun getUserLikeData(pageNumber: Int?, pageSize: Int?) {
        // The main dispatcher allows the synchronous value setter, which LiveData permits only on
        // the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            userLikeResponseData.value = Resource.loading(data = null)
            try {
                val result = mainRepository.getUserLikeVideos(getHeaders(), pageNumber, pageSize)
                userLikeResponseData.value = Resource.success(data = result)

            } catch (e: Exception) {
                // A null exception message falls back to the exception's toString, so the error
                // text is never null.
                userLikeResponseData.value = Resource.error(data = null, message = e.message ?: e.toString())
            }
        }
    }

    fun getUserPlayList(pageNumber: Int?, pageSize: Int?) {
        viewModelScope.launch(Dispatchers.Main) {
            userListResponseData.value = Resource.loading(data = null)
            try {
                val result = mainRepository.getUserPlayList(getHeaders(), pageNumber, pageSize)
                userListResponseData.value = Resource.success(data = result)

            } catch (e: Exception) {
                userListResponseData.value = Resource.error(data = null, message = e.message ?: e.toString())
            }
        }
    }

    fun addToMyLikeLL(addToLikes: AddToLikes) {
        // On an IO thread postValue is required; posted values may be coalesced, so a quick
        // loading-then-success pair can reach observers as success alone.
        viewModelScope.launch(Dispatchers.IO) {
            userlikeResponseData.postValue(Resource.loading(null))
            try {
                val result = mainRepository.addLikes(getHeaders(), addToLikes)
                userlikeResponseData.postValue(Resource.success(result))
            } catch (e: Exception) {
                userlikeResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun removeFromMyList(addToMyList: AddToMyList) {
        viewModelScope.launch(Dispatchers.IO) {
            userlikeResponseData.postValue(Resource.loading(null))
            try {
                val result = mainRepository.removeFromMyMyList(getHeaders(), addToMyList)
                userlikeResponseData.postValue(Resource.success(result))
            } catch (e: Exception) {
                userlikeResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    private fun getHeaders(): HashMap<String, String>{
        val headers = HashMap<String, String>()
        headers.apply {
            put("Accept","application/json")
            put("Content-Type","application/json")
            put("Apikey", Constant.REMOTE_KEY)
            // Authorization is keyed on USER_INFO but reads USER_AUTH_TOKEN with a non-null
            // assertion, so the token must be set whenever USER_INFO is.
            if (Constant.USER_INFO != null) put("Authorization", Constant.USER_AUTH_TOKEN!!)
        }
        return headers
    }
}
