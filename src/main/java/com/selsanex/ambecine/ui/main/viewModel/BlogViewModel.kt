/*
 * Fetches one page of blog posts and exposes the request's state through userResponseData. getBlog
 * launches on the main dispatcher, sets loading, calls the repository with headers from
 * getHeaders, and then sets success or error.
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

class BlogViewModel(val mainRepository: MainRepository) :
    ViewModel() {
    var userResponseData = MutableLiveData<Resource<CommonResponse<List<BlogData>>>>()
    fun getBlog(pageNumber: Int) {
        // Running on the main dispatcher allows plain value assignment, which delivers each state
        // in order. Loading is therefore not merged away, as it can be with postValue.
        viewModelScope.launch(Dispatchers.Main) {
            userResponseData.value = Resource.loading(null)
            try {
                val blogResponse: CommonResponse<List<BlogData>> =
                    mainRepository.getBlogs(getHeaders(), pageNumber)
                userResponseData.value = Resource.success(blogResponse)
            } catch (exception: Exception) {
                userResponseData.value = Resource.error(
                    null,
                    exception.message ?: exception.toString()
                )
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        // Without USER_INFO, the request carries only the API key. If USER_INFO is set but the
        // token is null, the !! throws here and the failure is reported as an error.
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }
}
