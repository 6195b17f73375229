/*
 * Sends the partial registration for one object through MainRepository and reports loading,
 * success or error on userResponseData. Unlike the OTP view model, it runs on Main and uses
 * setValue, so each state reaches active observers at once and in order. Its headers can also fall
 * back to a token passed in by the caller.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.PartialRegistrationData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PartialRegistrationViewModel(val mainRepository: MainRepository) : ViewModel() {
    var userResponseData: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()

    fun partialRegistration(
        auth: String?, objectID: String?, partialRegistrationData: PartialRegistrationData
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            userResponseData.setValue(Resource.loading(null))
            try {
                // objectID!! throws inside the try, so a null id is reported as an error Resource
                // instead of crashing.
                val response = mainRepository.partialRegistration(
                    getHeaders(auth), objectID!!, partialRegistrationData
                )
                userResponseData.setValue(Resource.success(response))
            } catch (e: Exception) {
                userResponseData.setValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    /**
     * A stored user's token is sent; before one is stored, the token of the account being
     * completed is.
     */
    private fun getHeaders(auth: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Accept"] = "application/json"
        map["Content-Type"] = "application/json"
        map["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            map["Authorization"] = Constant.USER_AUTH_TOKEN!!
        } else if (auth != null) {
            // The caller's raw token gets the Bearer prefix, so auth = abc gives Bearer abc, while
            // a stored token is sent unchanged.
            map["Authorization"] = "Bearer $auth"
        }
        return map
    }
}
