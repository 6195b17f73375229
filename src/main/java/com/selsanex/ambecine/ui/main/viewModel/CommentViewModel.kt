/*
 * Loads, adds and deletes a video's comments through MainRepository, and publishes each request's
 * progress as Resource loading, success or error values on three LiveData fields. Each method
 * launches in viewModelScope, so its work is cancelled when the ViewModel is cleared. getComments
 * sets values on the main dispatcher, while add and delete run on IO and use postValue. Each
 * request reads its headers from the headers getter at call time.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.DeleteComment
import com.selsanex.ambecine.data.model.comment.AddComment
import com.selsanex.ambecine.data.model.comment.CommentDetail
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommentViewModel(val mainRepository: MainRepository) : ViewModel() {
    var commentResponseData: MutableLiveData<Resource<CommonResponse<List<CommentDetail>>>> =
        MutableLiveData()
    var commentAddResponseData: MutableLiveData<Resource<CommonResponse<CommentDetail>>> =
        MutableLiveData()
    var commentDeleteResponseData: MutableLiveData<Resource<CommonResponse<Any>>> =
        MutableLiveData()

    /**
     * The videoID and Constant.OBJECT_ID force-unwraps are evaluated inside the try, so a null
     * ends up as a Resource.error carrying the NullPointerException message rather than a crash.
     */
    fun getComments(videoID: String?, language: String, pageNum: Int?, pageSize: Int?) {
        // Running on Main lets this method assign value directly; setting value from a background
        // thread would throw.
        viewModelScope.launch(Dispatchers.Main) {
            commentResponseData.value = Resource.loading(null)
            try {
                val data = mainRepository.getVideoComment(
                    headers,
                    videoID!!,
                    Constant.LANGUAGE_CODE,
                    Constant.OBJECT_ID!!,
                    pageNum,
                    pageSize
                )
                commentResponseData.value = Resource.success(data)
            } catch (e: Exception) {
                commentResponseData.value = Resource.error(null, e.message ?: e.toString())
            }
        }
    }

    fun addComment(videoID: String?, comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val add_comment = AddComment(videoID, comment)
            // postValue delivers only the latest pending value, so if the request finishes before
            // the main thread runs, observers may see success without ever seeing loading.
            commentAddResponseData.postValue(Resource.loading(null))
            try {
                val data = mainRepository.addComments(headers, add_comment)
                commentAddResponseData.postValue(Resource.success(data))
            } catch (exception: Exception) {
                commentAddResponseData.postValue(
                    Resource.error(
                        null,
                        exception.message ?: exception.toString()
                    )
                )
            }
        }
    }

    fun deleteComments(videoID: String?, item: CommentDetail) {
        // The request body is built before launching, taking the comment's id from the item passed
        // in.
        val delete_comment = DeleteComment(videoID, item.id)
        viewModelScope.launch(Dispatchers.IO) {
            commentDeleteResponseData.postValue(Resource.loading(null))
            try {
                val data = mainRepository.deleteComments(headers, delete_comment)
                commentDeleteResponseData.postValue(Resource.success(data))
            } catch (exception: Exception) {
                commentDeleteResponseData.postValue(
                    Resource.error(
                        null,
                        exception.message ?: exception.toString()
                    )
                )
            }
        }
    }

    /**
     * The getter builds a new map on each access. Authorization is added only when USER_INFO is
     * non-null, and a null USER_AUTH_TOKEN then throws inside the caller's try block.
     */
    private val headers: HashMap<String, String>
        get() {
            val headers = HashMap<String, String>()
            headers["Accept"] = "application/json"
            headers["Content-Type"] = "application/json"
            headers["Apikey"] = Constant.REMOTE_KEY
            val isUserLogin = Constant.USER_INFO != null
            if (isUserLogin) headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
            return headers
        }

}
