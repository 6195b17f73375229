/*
 * Loads paged community video lists and removes videos or playlist entries through MainRepository,
 * exposing each call's progress as Resource states in LiveData. Every method launches a coroutine
 * in viewModelScope, builds fresh headers with getHeaders, publishes loading, then either success
 * with the repository response or an error carrying the exception text. The five list loaders all
 * write to moreVideoResponseData and the two removal calls to removeDataResponse, so overlapping
 * calls overwrite each other and observers only see whichever publishes last. Methods on
 * Dispatchers.Main set values directly, while those on Dispatchers.IO post them to the main
 * thread.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.community.RemoveContent
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoreVideosCommunityViewModel(val mainRepository: MainRepository) : ViewModel() {

    /**
     * Holds loading, success or error for whichever list loader ran last; data is null in the
     * loading and error states.
     */
    var moreVideoResponseData: MutableLiveData<Resource<CommonResponse<List<CommunityVideo>>>> =
        MutableLiveData()
    /**
     * Receives states from both removeFromPlaylist and removeContent, so a screen can't tell which
     * removal a result belongs to.
     */
    var removeDataResponse: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()

    fun getPlaylistItem(playlist: String?, pageNumber: Int, pageSize: Int) {
        // On Dispatchers.Main the value is set synchronously, so observers get loading before the
        // request is made.
        viewModelScope.launch(Dispatchers.Main) {
            moreVideoResponseData.value = Resource.loading(null)
            try {
                // A null playlist makes the !! throw inside the try, so it ends as an error
                // Resource instead of escaping the coroutine.
                val response = mainRepository.getPlaylistById(
                    headers = getHeaders(),
                    playlistID = playlist!!,
                    pageNumber = pageNumber,
                    pageSize = pageSize
                )
                moreVideoResponseData.value = Resource.success(response)
            } catch (exception: Exception) {
                // If the exception has no message, its string form is used for the error Resource.
                moreVideoResponseData.value =
                    Resource.error(null, exception.message ?: exception.toString())
            }
        }
    }
    fun loadContentByType(contentType: String, page: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            moreVideoResponseData.value = Resource.loading(null)
            try {
                // Same flow as getPlaylistItem, but lists all content of contentType through
                // getAllContent.
                val response = mainRepository.getAllContent(
                    headers = getHeaders(),
                    type = contentType,
                    pageNumber = page,
                    pageSize = pageSize
                )
                moreVideoResponseData.value = Resource.success(response)
            } catch (exception: Exception) {
                moreVideoResponseData.value =
                    Resource.error(null, exception.message ?: exception.toString())
            }
        }
    }
    /**
     * Built anew for each request, so logging in or out between calls changes whether
     * Authorization is sent.
     */
    private fun getHeaders(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Accept"] = "application/json"
        map["Content-Type"] = "application/json"
        map["Apikey"] = Constant.REMOTE_KEY
        // The auth token is only sent once a user is logged in
        if (Constant.USER_INFO != null) {
            // If USER_INFO is set while USER_AUTH_TOKEN is null this throws; every caller invokes
            // getHeaders inside its try, so that surfaces as an error Resource.
            map["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }

        return map
    }

    fun removeFromPlaylist(playlistId: String?, item: CommunityVideo?) {
        // On Dispatchers.IO states go through postValue, and LiveData may skip delivering loading
        // if success is posted before the main thread handles it.
        viewModelScope.launch(Dispatchers.IO) {
            removeDataResponse.postValue(Resource.loading(null))
            try {
                // A null item sends the string "null" as the content id; playlistId is passed on
                // as given, null included.
                val responseData = mainRepository.removeContent(
                    headers = getHeaders(),
                    data = RemoveContent(
                        item?.id.toString(),
                        playlistId
                    )
                )
                removeDataResponse.postValue(Resource.success(responseData))
            } catch (exception: Exception) {
                removeDataResponse.postValue(
                    Resource.error(
                        null,
                        exception.message ?: exception.toString()
                    )
                )
            }
        }
    }

    /**
     * Removes a single community item through removeCommunityContent, using the AddToMyList body
     * with only VideoId filled in.
     */
    fun removeContent(id: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            removeDataResponse.postValue(Resource.loading(null))
            try {
                // A null id is sent as the string "null" in VideoId.
                val responseData = mainRepository.removeCommunityContent(
                    headers = getHeaders(),
                    data = AddToMyList(VideoId = id.toString())
                )
                removeDataResponse.postValue(Resource.success(responseData))
            } catch (exception: Exception) {
                removeDataResponse.postValue(
                    Resource.error(
                        null,
                        exception.message ?: exception.toString()
                    )
                )
            }
        }
    }
    /**
     * Results go to moreVideoResponseData, shared with the other list loaders; userId picks whose
     * content is listed.
     */
    fun getAllContentForUser(type: String, userId: String?, page: Int, pageSize: Int, currentUserId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            moreVideoResponseData.postValue(Resource.loading(null))
            try {
                // A null userId throws at the !! inside the try, so the observer gets an error;
                // currentUserId is forwarded as currentUser.
                val responseData = mainRepository.getAllContentForUser(
                    headers = getHeaders(),
                    type = type,
                    userID=userId!!,
                    pageNumber=page,
                    pageSize = pageSize,
                    currentUser = currentUserId)
                moreVideoResponseData.postValue(Resource.success(responseData))
            } catch (exception: Exception) {
                moreVideoResponseData.postValue(
                    Resource.error(
                        null,
                        exception.message ?: exception.toString()
                    )
                )
            }
        }
    }

    fun getAllWishList(page: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            moreVideoResponseData.postValue(Resource.loading(null))
            try {
                // Loads one page of watchlist content into the shared list LiveData, replacing any
                // earlier result there.
                val responseData = mainRepository.getWatchlistContent(
                    headers = getHeaders(),
                    pageNumber=page,
                    pageSize = pageSize
                )
                moreVideoResponseData.postValue(Resource.success(responseData))
            } catch (exception: Exception) {
                moreVideoResponseData.postValue(
                    Resource.error(
                        null,
                        exception.message ?: exception.toString()
                    )
                )
            }
        }
    }  fun getAllLiked(page: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            moreVideoResponseData.postValue(Resource.loading(null))
            try {
                // The type is fixed to "Video" here, so only page and pageSize vary between calls.
                val responseData = mainRepository.getVideoByType(
                    headers = getHeaders(),
                    type = "Video",
                    pageNumber=page,
                    pageSize = pageSize
                )
                moreVideoResponseData.postValue(Resource.success(responseData))
            } catch (exception: Exception) {
                moreVideoResponseData.postValue(
                    Resource.error(
                        null,
                        exception.message ?: exception.toString()
                    )
                )
            }
        }
    }


}
