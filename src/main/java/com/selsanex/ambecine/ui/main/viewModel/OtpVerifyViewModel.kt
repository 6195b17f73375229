/*
 * Runs the OTP requests. Each public method launches a coroutine in viewModelScope that posts a
 * loading Resource, then calls the matching MainRepository method with headers from getHeaders. It
 * then posts the response as success, or the exception's message as error, to its own LiveData.
 * The four LiveData fields are independent, one per request. Headers are rebuilt on every call, so
 * a token stored in Constant between calls is used by the next request.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.UserOtpModel
import com.selsanex.ambecine.data.model.forget_password.ForgetPassword
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtpVerifyViewModel(val mainRepository: MainRepository) : ViewModel() {
    /**
     * Each field holds the latest loading, success or error state of one request, and the next
     * call of the same method replaces it.
     */
    var userResponseData: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var verifyOtpResponse: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var reSendOtp: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var reSendForgetOtp: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()

    fun sendOtp(data: UserOtpModel) {
        // This method runs on IO while the others use Main; every method uses postValue, which
        // works from any thread, so the dispatcher choice needs no other change.
        viewModelScope.launch(Dispatchers.IO) {
            userResponseData.postValue(Resource.loading(null))
            try {
                val response = mainRepository.sendOtp(getHeaders(), data)
                userResponseData.postValue(Resource.success(response))
            } catch (e: Exception) {
                // A null exception message falls back to toString, so the error text is never
                // null; getHeaders also runs inside this try, so its exceptions land here too.
                userResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }


    fun resendOtp(data: UserOtpModel) {
        viewModelScope.launch(Dispatchers.Main) {
            reSendOtp.postValue(Resource.loading(null))
            try {
                val response = mainRepository.resendOtp(getHeaders(), data)
                reSendOtp.postValue(Resource.success(response))
            } catch (e: Exception) {
                reSendOtp.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun verifyOtp(data: UserOtpModel) {
        viewModelScope.launch(Dispatchers.Main) {
            verifyOtpResponse.postValue(Resource.loading(null))
            try {
                val response = mainRepository.verifyOtp(getHeaders(), data)
                verifyOtpResponse.postValue(Resource.success(response))
            } catch (e: Exception) {
                verifyOtpResponse.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun resendForgetPassword(forgetPassword: ForgetPassword) {
        viewModelScope.launch(Dispatchers.Main) {
            reSendForgetOtp.postValue(Resource.loading(null))
            try {
                val response = mainRepository.resendPasswordRequest(getHeaders(), forgetPassword)
                reSendForgetOtp.postValue(Resource.success(response))
            } catch (e: Exception) {
                reSendForgetOtp.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Accept"] = "application/json"
        map["Content-Type"] = "application/json"
        map["Apikey"] = Constant.REMOTE_KEY
        // Authorization is added only once user info is stored; before that, requests carry just
        // the three fixed headers.
        if (Constant.USER_INFO != null) {
            map["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return map
    }
}
