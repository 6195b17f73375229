/*
 * Uploads a user's regions and an optional image through the repository, then reports the outcome
 * through socialUserResponse. uploadImage runs on the main thread, so the LiveData can be set
 * directly. It emits loading first, then success or error. The request headers are built on each
 * call from the shared values in Constant.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CultureSignUpViewModel (val mainRepository: MainRepository) : ViewModel() {

    var socialUserResponse = MutableLiveData<Resource<CommonResponse<Any>>>()

    fun uploadImage(userID: RequestBody?, regions: RequestBody?, body: MultipartBody.Part?){
        viewModelScope.launch(Dispatchers.Main) {

            socialUserResponse.value = Resource.loading(null)
            try {
                // A null user or region part fails the request here; without a photo no file part is sent.
                val userResponse = mainRepository.uploadImageAndRegion(getHeaders(),userID!!,regions!!,body)
                socialUserResponse.value = Resource.success(userResponse)
            } catch (exception: Exception) {
                // Falls back to the exception's toString when it has no message, so observers get
                // a non-null text.
                socialUserResponse.value = Resource.error(null, exception.message ?: exception.toString())
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        // The Authorization header is added only when a user is stored. The API key header is sent
        // either way.
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }

}
