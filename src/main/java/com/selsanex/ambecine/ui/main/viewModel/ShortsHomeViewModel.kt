/*
 * Backs the shorts feed: each public method launches an IO coroutine in viewModelScope, calls
 * MainRepository and reports progress through its own LiveData field. Every request first posts a
 * loading state. It then posts either the repository result as success, or an error carrying the
 * exception message, falling back to toString when the message is null. Headers come from
 * getHeaders on each call. A sign-in between calls therefore changes what the next request sends.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.CommunityAddToMyList
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShortsHomeViewModel(val mainRepository: MainRepository) : ViewModel() {

    var playListItemList: MutableLiveData<Resource<CommonResponse<List<CommunityVideo>>>> = MutableLiveData()
    var addToMyLikeListResponse: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var addShareResponse: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()


    fun getAllShorts(mediaID: Int?, userId: Int?, pageNumber: Int?,pageSize: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread; if success is posted
            // quickly after, LiveData may deliver only the later value, so observers cannot rely
            // on seeing loading.
            playListItemList.postValue(Resource.loading(null))
            try {
                // getHeaders is called inside the try, so an exception while building headers also
                // ends up as an error resource.
                playListItemList.postValue(Resource.success(mainRepository.getAllShorts(getHeaders(), mediaID,userId, pageNumber,pageSize)))
            } catch (e: Exception) {
                playListItemList.postValue(
                    Resource.error(
                        null,
                        e.message ?: e.toString()
                    )
                )

            }

        }

    }

    fun addToMyLikeLL(addToLikes: CommunityAddToMyList) {
        viewModelScope.launch(Dispatchers.IO) {
            addToMyLikeListResponse.postValue(Resource.loading(null))
            try {
                addToMyLikeListResponse.postValue(Resource.success(mainRepository.likeCommunityVideo(getHeaders(), addToLikes)))
            } catch (e: Exception) {
                addToMyLikeListResponse.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        // The auth token is only sent once a user is signed in
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }


    fun addShareCount(id: Int?,contentShareUrl:String?) {
        viewModelScope.launch(Dispatchers.IO) {
            addShareResponse.postValue(Resource.loading(null))
            try {
                // A null id becomes the text "null" here, because Kotlin's toString on a nullable
                // value returns that string.
                val addToMyList = AddToMyList(id.toString())
                // contentShareUrl is not sent to the repository; it is only handed to
                // Resource.success alongside the response.
                addShareResponse.postValue(Resource.success(
                    mainRepository.addCommunityShare(getHeaders(), addToMyList),
                    contentShareUrl
                ))
            } catch (e: Exception) {
                addShareResponse.postValue(Resource.error(null, e.message ?: e.toString()))
                }

        }
    }

}
