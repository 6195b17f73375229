/*
 * Turns a profile screen's server calls into LiveData streams. Each public method launches a
 * coroutine on the IO dispatcher in viewModelScope, posts a loading Resource, calls MainRepository
 * with headers from getHeaders, and then posts either a success Resource wrapping the response or
 * an error Resource carrying the exception text. Every operation writes to its own LiveData field,
 * so an observer watches the stream that matches the call it triggered. postValue is used because
 * the work runs off the main thread, and posts made close together can be merged, so an observer
 * may never see the loading state.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.RemovePlaylist
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.model.community.RemoveContent
import com.selsanex.ambecine.data.model.user_profile.PlaylistData
import com.selsanex.ambecine.data.model.user_profile.UserDataType
import com.selsanex.ambecine.data.model.user_profile.UserProfileResponseData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ProfileVideoViewModel(
    val mainRepository: MainRepository
) : ViewModel() {

    /**
     * Filled only by userOtherUserProfile; the other fields below likewise each belong to a single
     * method.
     */
    var userResponseData: MutableLiveData<Resource<CommonResponse<UserProfileResponseData>>> =
        MutableLiveData()
    var contentUpdate: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var deletePlaylist: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var currentUserDataResponse: MutableLiveData<Resource<List<UserDataType>>> = MutableLiveData()

    var moreContent: MutableLiveData<Resource<CommonResponse<List<PlaylistData>>>> =
        MutableLiveData()
    var myLikedVideoResponse: MutableLiveData<Resource<CommonResponse<List<CommunityVideo>>>> =
        MutableLiveData()
    var myShortsVideoResponse: MutableLiveData<Resource<CommonResponse<List<CommunityVideo>>>> =
        MutableLiveData()
    var myVideoResponse: MutableLiveData<Resource<CommonResponse<List<CommunityVideo>>>> =
        MutableLiveData()
    var removeVideoDataResponse: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()

    /**
     * Passes userID and pageNumber through even when null and adds currentUserId, so the
     * repository receives both the profile being viewed and the viewer.
     */
    fun userOtherUserProfile(userID: Int?, pageNumber: Int?, pageSize: Int, currentUserId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            userResponseData.postValue(Resource.loading(null))
            try {
                userResponseData.postValue(
                    Resource.success(
                        mainRepository.getOtherUserProfile(getHeaders(), userID, pageNumber, pageSize, currentUserId)
                    )
                )
            } catch (exception: Exception) {
                // When the exception has no message, toString supplies at least its class name, so
                // the error Resource never carries a null message.
                userResponseData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    // Loads the watchlist and then the playlists and posts them as two sections.
    fun getUserData(userID: Int?, pageNumber: Int?, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            currentUserDataResponse.postValue(Resource.loading(null))
            try {
                // coroutineScope makes a failure inside either async rethrow from this call, so
                // the surrounding catch can turn it into an error Resource; a bare async would
                // cancel the launched coroutine instead of reaching the catch.
                coroutineScope {
                val wishlistDeffer = async {
                    mainRepository.getWatchlistContent(
                        getHeaders(), pageNumber, pageSize
                    )
                }
                // Awaiting here before the second async starts means the watchlist request
                // finishes before the playlist request begins, so the two run in sequence, not in
                // parallel.
                val wishlistResponse = wishlistDeffer.await()

                val playlistDeferred = async {
                    mainRepository.userPlaylistVideoData(
                        getHeaders(), userID, pageNumber, pageSize
                    )
                }
                val playlistResponse = playlistDeferred.await()

                // Observers receive a fixed two-entry list, with the watchlist at index 0 and the
                // playlists at index 1, each tagged by its type string.
                val list = ArrayList<UserDataType>()
                list.add(
                    UserDataType(
                        "wishlist", "", wishlistResponse.data
                    )
                )
                list.add(
                    UserDataType(
                        "playlist", "", playlistResponse.data
                    )
                )
                currentUserDataResponse.postValue(Resource.success(list))
                }

            } catch (exception: Exception) {
                currentUserDataResponse.postValue(
                    Resource.error(null, exception.message ?: exception.toString())
                )
            }
        }
    }

    /**
     * Always asks for the first page of ten items of type "Video" from getVideoByType; no paging
     * parameters are accepted.
     */
    fun getMyLikedVideo() {
        viewModelScope.launch(Dispatchers.IO) {
            myLikedVideoResponse.postValue(Resource.loading(null))
            try {
                myLikedVideoResponse.postValue(
                    Resource.success(
                        mainRepository.getVideoByType(
                            getHeaders(), "Video", 1, 10
                        )
                    )
                )
            } catch (exception: Exception) {
                myLikedVideoResponse.postValue(Resource.error(
                        null, exception.message ?: exception.toString()
                    )
                )
            }
        }
    }


    /**
     * Same fixed page 1 and size 10 as the other list loaders, but it calls getAllContent with the
     * "Short" type.
     */
    fun getMyShortsVideo() {
        viewModelScope.launch(Dispatchers.IO) {
            myShortsVideoResponse.postValue(Resource.loading(null))
            try {
                myShortsVideoResponse.postValue(
                    Resource.success(
                        mainRepository.getAllContent(
                            getHeaders(), "Short", 1, 10
                        )
                    )
                )
            } catch (exception: Exception) {
                myShortsVideoResponse.postValue(Resource.error(
                        null, exception.message ?: exception.toString()
                    )
                )
            }
        }
    }

    /**
     * Differs from getMyShortsVideo only in the "Video" type string and the LiveData it posts to.
     */
    fun getMyVideo() {
        viewModelScope.launch(Dispatchers.IO) {
            myVideoResponse.postValue(Resource.loading(null))
            try {
                myVideoResponse.postValue(
                    Resource.success(
                        mainRepository.getAllContent(
                            getHeaders(), "Video", 1, 10
                        )
                    )
                )
            } catch (exception: Exception) {
                myVideoResponse.postValue(Resource.error(
                        null, exception.message ?: exception.toString()
                    )
                )
            }
        }
    }

    /**
     * Builds a new map on every call, so changes to the Constant values take effect on the next
     * request.
     */
    fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        // The Authorization header depends on USER_INFO being set, not on the token itself.
        if (Constant.USER_INFO != null) {
            // If USER_INFO is set while USER_AUTH_TOKEN is null, the !! throws; since every caller
            // builds its headers inside its try block, that surfaces as an error Resource.
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }

    /**
     * The result is posted to contentUpdate; id is converted with toString, so a null id is sent
     * as the text "null" and not omitted.
     */
    fun removeContentFromPlaylist(playListId: String?, id: Int?) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            contentUpdate.postValue(Resource.loading(null))
            try {
                contentUpdate.postValue(
                    Resource.success(
                        mainRepository.removeContent(
                            getHeaders(), RemoveContent(
                                id.toString(), playListId
                            )
                        )
                    )
                )
            } catch (exception: Exception) {
                contentUpdate.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * Wraps the numeric id as a string in AddToMyList and sends it to removeCommunityContent; the
     * outcome lands on removeVideoDataResponse.
     */
    fun removeContent(videoId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            removeVideoDataResponse.postValue(Resource.loading(null))
            try {
                val addToMyList = AddToMyList(videoId.toString())
                removeVideoDataResponse.postValue(
                    Resource.success(
                        mainRepository.removeCommunityContent(
                            getHeaders(), addToMyList
                        )
                    )
                )
            } catch (exception: Exception) {
                removeVideoDataResponse.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * Hits the same playlist endpoint as the second step of getUserData but posts the raw response
     * to moreContent, without wrapping it in UserDataType.
     */
    fun getMoreData(userID: Int?, pageNumber: Int?, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            moreContent.postValue(Resource.loading(null))
            try {
                moreContent.postValue(
                    Resource.success(
                        mainRepository.userPlaylistVideoData(
                            getHeaders(), userID, pageNumber, pageSize
                        )
                    )
                )
            } catch (exception: Exception) {
                moreContent.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }


    /**
     * The function shares its name with the deletePlaylist property; Kotlin keeps the two
     * separate, so the postValue calls inside refer to the LiveData field.
     */
    fun deletePlaylist(playListId: String?) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            deletePlaylist.postValue(Resource.loading(null))
            try {
                deletePlaylist.postValue(
                    Resource.success(
                        mainRepository.removeUserPlaylist(
                            getHeaders(), RemovePlaylist(
                                playListId
                            )
                        )
                    )
                )
            } catch (exception: Exception) {
                deletePlaylist.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

}
