/*
 * Loads, adds and deletes comments for a video through MainRepository, running each call on the IO
 * dispatcher inside viewModelScope so work stops when the ViewModel is cleared. Each operation has
 * its own LiveData, and for each call it posts Loading first, then Success with the repository
 * response or Error with the exception text. Every request gets a freshly built header map from
 * getHeaders.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.RemoveCommunityComment
import com.selsanex.ambecine.data.model.comment.AddComment
import com.selsanex.ambecine.data.model.comment.CommentDetail
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityCommentViewModel(val mainRepository: MainRepository) : ViewModel() {

    /**
     * Values are set with postValue because the coroutine runs off the main thread, so Loading and
     * Success posted in quick succession can be merged and observers may see only the final state.
     */
    var commentResponseData: MutableLiveData<Resource<CommonResponse<List<CommentDetail>>>> =
        MutableLiveData()
    var commentAddResponseData: MutableLiveData<Resource<CommonResponse<CommentDetail>>> =
        MutableLiveData()
    var commentDeleteResponseData: MutableLiveData<Resource<CommonResponse<Any?>>> =
        MutableLiveData()

    /**
     * All four arguments are passed to the repository unchanged, nulls included.
     */
    fun getComments(videoID: Int?, userID: Int?, pageNum: Int?, pageSize: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            commentResponseData.postValue(Resource.loading(null))
            try {
                val usersFromApi = mainRepository.getCommentList(
                    getHeaders(),
                    videoID,
                    userID,
                    pageNum,
                    pageSize
                )
                commentResponseData.postValue(Resource.success(usersFromApi))
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message, so the error text is
                // never null.
                commentResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }


    }

    fun addComment(videoID: Int?, comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Kotlin's toString on a null Int yields the string "null", and that text is what goes
            // into the request.
            val commentRequest = AddComment(videoID.toString(), comment)
            commentAddResponseData.postValue(Resource.loading(null))
            try {
                val usersFromApi = mainRepository.addCommentCommunity(
                    getHeaders(),
                    commentRequest
                )
                commentAddResponseData.postValue(Resource.success(usersFromApi))
            } catch (e: Exception) {
                commentAddResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun deleteComments(videoID: Int?, item: CommentDetail) {
        // The request is built on the calling thread before the coroutine starts, from the
        // comment's id.
        val comment = RemoveCommunityComment(videoID.toString(), item.id.toString())
        viewModelScope.launch(Dispatchers.IO) {
            commentDeleteResponseData.postValue(Resource.loading(null))
            try {
                val usersFromApi = mainRepository.removeCommunityComment(
                    getHeaders(),
                    comment
                )
                commentDeleteResponseData.postValue(Resource.success(usersFromApi))
            } catch (e: Exception) {
                commentDeleteResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    /**
     * A new map is built for every request, so changes to the Constant values apply to the next
     * call.
     */
    private fun getHeaders(): HashMap<String, String> {
        val header = HashMap<String, String>()
        header["Accept"] = "application/json"
        header["Content-Type"] = "application/json"
        header["Apikey"] = Constant.REMOTE_KEY
        // Authorization is added only when USER_INFO is set.
        if(Constant.USER_INFO != null){
            header["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return header
    }
}
