/*
 * Runs five repository requests for the upload screen and reports each through its own LiveData.
 * Each one is launched on the IO dispatcher in viewModelScope and posts a loading Resource, then
 * either success with the response or error with a message. Every request builds a new header map
 * through getHeaders, which reads Constant at call time, so changes to the login state apply to
 * the next request. Calling the same method again does not cancel the earlier call, so their
 * states can interleave on one LiveData.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.GetVideoContent
import com.selsanex.ambecine.data.model.UpdateDataRequest
import com.selsanex.ambecine.data.model.UploadContentRequest
import com.selsanex.ambecine.data.model.category.CategoryResponseData
import com.selsanex.ambecine.data.model.comment.CommentDetail
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadVideoViewModel(val mainRepository: MainRepository) :ViewModel() {
    /**
     * Each field keeps only the latest state. postValue is needed because updates come from an IO
     * thread, and posts that arrive before the main thread runs are merged, so an observer may
     * never see the loading state.
     */
    var uploadContentResponseData = MutableLiveData<Resource<CommonResponse<CommentDetail>>>()
    var updateContentResponseData = MutableLiveData<Resource<CommonResponse<CommentDetail>>>()
    var getVideoContentResponse = MutableLiveData<Resource<CommonResponse<GetVideoContent>>>()
    var playListItemList = MutableLiveData<Resource<CommonResponse<List<GenreData>>>>()
    var userResponseData = MutableLiveData<Resource<CommonResponse<CategoryResponseData>>>()


    fun getContent(id:String){
        viewModelScope.launch(Dispatchers.IO) {
            getVideoContentResponse.postValue(Resource.loading(null))
            try {
                val response = mainRepository.getCommunityContent(getHeaders(),id)
                getVideoContentResponse.postValue(Resource.success(response))
            }catch (e:Exception){
                // The message falls back to toString() when the exception has no message, so an
                // error Resource always carries text.
                getVideoContentResponse.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun uploadContent(uploadData:UploadContentRequest){
        viewModelScope.launch(Dispatchers.IO) {
            uploadContentResponseData.postValue(Resource.loading(null))
            try {
                val response = mainRepository.uploadContent(getHeaders(),uploadData)
                uploadContentResponseData.postValue(Resource.success(response))
            }catch (e:Exception){
                uploadContentResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun updateContent(uploadData: UpdateDataRequest){
        viewModelScope.launch(Dispatchers.IO) {
            updateContentResponseData.postValue(Resource.loading(null))
            try {
                val response = mainRepository.updateContent(getHeaders(),uploadData)
                updateContentResponseData.postValue(Resource.success(response))
            }catch (e:Exception){
                updateContentResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun getPlaylistItem(type: String?){
        viewModelScope.launch(Dispatchers.IO) {
            playListItemList.postValue(Resource.loading(null))
            try {
                // A null type makes !! throw a NullPointerException inside the try, so it is
                // posted as an error Resource and does not crash the coroutine.
                val response = mainRepository.userPlaylistData(getHeaders(),type!!)
                playListItemList.postValue(Resource.success(response))
            }catch (e:Exception){
                playListItemList.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun getCulture(){
        viewModelScope.launch(Dispatchers.IO) {
            userResponseData.postValue(Resource.loading(null))
            try {
                // The language is read from Constant.LANGUAGE_CODE on each call, so changing it
                // affects only later fetches.
                userResponseData.postValue(Resource.success(mainRepository.getMasterData(getHeaders(), Constant.LANGUAGE_CODE)))
            }catch (e:Exception){
                userResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    /**
     * A new map is built per call, so headers never carry over between requests.
     */
    private fun getHeaders():HashMap<String,String>{
        val headers = HashMap<String,String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        // The auth token is only sent once a user is logged in
        if (Constant.USER_INFO != null){
            // If USER_INFO is set but USER_AUTH_TOKEN is null, !! throws here. Every caller runs
            // getHeaders inside its try, so this shows up as that request's error Resource.
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return  headers
    }
}
