/*
 * Loads community videos, checks whether the user may upload content, and removes uploaded videos.
 * Each request launches a coroutine on the IO dispatcher, calls MainRepository, and posts loading,
 * then success or error, into its own LiveData for the UI to observe. All four requests share one
 * header builder, which adds an Authorization token only when user info is set. Nothing cancels or
 * orders overlapping requests, so results post in whatever order they finish.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.community.CommunityData
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityViewModel(private val mainRepository: MainRepository) : ViewModel() {
    var userResponseData: MutableLiveData<Resource<CommonResponse<CommunityData>>> = MutableLiveData()
    var exploreMoreResponseData: MutableLiveData<Resource<CommonResponse<List<CommunityVideo>>>> = MutableLiveData()
    var isUserValidated: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var removeVideoDataResponse: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()

     /**
      * Returns the injected repository so callers can use it directly instead of going through
      * this ViewModel's LiveData.
      */
     fun getMainRepository(): MainRepository{
        return  mainRepository
    }

    fun getCommunityData(objectID: String, pageNumber: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed instead of setValue because this runs on an IO thread. Loading
            // is posted first so observers can show progress before the network call returns.
            userResponseData.postValue(Resource.loading(null))
            try {
                userResponseData.postValue(
                    Resource.success(mainRepository.getCommunity(getHeaders(), objectID, pageNumber,
                            pageSize, Constant.LANGUAGE_CODE)
                    )
                )
            } catch (e: Exception) {
                // A null message falls back to toString(), so the error text is never null. For
                // example, an exception with no message yields just its class name.
                userResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun getMoreContent(objectID: String, pageNumber: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Follows the same loading, success and error sequence as getCommunityData, but fills
            // a separate LiveData with a plain list of videos.
            exploreMoreResponseData.postValue(Resource.loading(null))
            try {
                exploreMoreResponseData.postValue(
                    Resource.success(mainRepository.getMoreCommunity(getHeaders(), objectID, pageNumber,
                            pageSize, Constant.LANGUAGE_CODE)
                    )
                )
            } catch (e: Exception) {
                exploreMoreResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun checkUserValidation(buttonType:String) {
        viewModelScope.launch(Dispatchers.IO) {
            isUserValidated.postValue(Resource.loading(null))
            try {
                // buttonType is passed to Resource.success as a second argument, not to the
                // repository, so it returns to the observer alongside the validation result.
                isUserValidated.postValue(
                        Resource.success(mainRepository.validateUserForContentUpload(
                                getHeaders()),buttonType)
                )
            } catch (e: Exception) {
                isUserValidated.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun removeContent(videoId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            removeVideoDataResponse.postValue(Resource.loading(null))
            try {
                removeVideoDataResponse.postValue(Resource.success(
                    mainRepository.removeCommunityContent(getHeaders(), AddToMyList(videoId.toString()))))
            } catch (e: Exception) {
                removeVideoDataResponse.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    /**
     * Headers are rebuilt on every request, so a sign-in or sign-out recorded in Constant takes
     * effect on the next call.
     */
    private fun getHeaders(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Accept"] = "application/json"
        map["Content-Type"] = "application/json"
        map["Apikey"] = Constant.REMOTE_KEY
        // Only signed-in users send an auth token
        if (Constant.USER_INFO != null) {
            // USER_AUTH_TOKEN is asserted non-null. If it is null while USER_INFO is set, the
            // exception is thrown inside the caller's try block and is posted as an error.
            map["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return map
    }
}
