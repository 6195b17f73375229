/*
 * Fetches page content of a given type and publishes it through userResponseData. getPageData
 * builds headers and passes the type string to the repository unchanged. It then reports loading,
 * followed by either the content list or an error message.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.content.GetContent
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomWebviewViewModel (val mainRepository: MainRepository) : ViewModel() {

    var userResponseData = MutableLiveData<Resource<CommonResponse<List<GetContent>>>>()

    fun getPageData(type:String){
        viewModelScope.launch(Dispatchers.Main) {

            // The loading state carries no data, so any earlier result stops being the current
            // value until this request finishes.
            userResponseData.value = Resource.loading(null)
            try {
                // getHeaders runs inside the try, so an exception while building the headers is
                // also reported as an error state.
                val userResponse = mainRepository.getContent(getHeaders(),type)
                userResponseData.value = Resource.success(userResponse)
            } catch (exception: Exception) {
                userResponseData.value = Resource.error(null, exception.message ?: exception.toString())
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }

}
