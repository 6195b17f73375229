/*
 * Sends a forgot-password request and reports it on userResponseData as loading, then success or
 * error. The work runs in a viewModelScope coroutine on the IO dispatcher, so it is cancelled when
 * the ViewModel is cleared. The headers are rebuilt for every request.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.forget_password.ForgetPassword
import com.selsanex.ambecine.data.model.forget_password.ForgetPasswordResponse
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(val mainRepository: MainRepository) : ViewModel(){

    var userResponseData: MutableLiveData<Resource<CommonResponse<ForgetPasswordResponse>>> = MutableLiveData()

    fun forgetPassword(forgetPassword: ForgetPassword) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required because this coroutine is off the main thread. Values are
            // delivered later on the main thread, so a quick success can replace loading before
            // observers see it.
            userResponseData.postValue(Resource.loading(null))
            try {
                val response = mainRepository.forgetPasswordRequest(getHeaders(),forgetPassword)
                userResponseData.postValue(Resource.success(response))
            } catch (ex: Exception) {
                userResponseData.postValue(Resource.error(null, ex.message ?: ex.toString()))
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Accept"] = "application/json"
        map["Content-Type"] = "application/json"
        map["Apikey"] = Constant.REMOTE_KEY
        // Authorization is added only when USER_INFO is set.
        if (Constant.USER_INFO != null) {
            map["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return map
    }
}
