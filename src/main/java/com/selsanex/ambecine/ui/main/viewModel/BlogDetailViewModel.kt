/*
 * Loads one blog post by id and exposes the request's state through userResponseData. getBlogById
 * runs the repository call on the IO dispatcher, using headers from getHeaders, and posts loading,
 * then success or error.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.blog.BlogData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlogDetailViewModel(val mainRepository: MainRepository) :
    ViewModel() {
    var userResponseData = MutableLiveData<Resource<CommonResponse<BlogData>>>()
    fun getBlogById(id: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // This is posted from an IO thread, so postValue can merge it into a later success
            // post if both arrive before the main thread runs.
            userResponseData.postValue(Resource.loading(null))
            try {
                val blogDetailResponse: CommonResponse<BlogData> =
                    mainRepository.getBlogDetails(getHeaders(), id!!)
                userResponseData.postValue(Resource.success(blogDetailResponse))
            } catch (exception: Exception) {
                userResponseData.postValue(
                    Resource.error(
                        null,
                        exception.message ?: exception.toString()
                    )
                )
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }
}
