/*
 * Runs the two network calls of the OTP reset-devices flow and reports each one through its own
 * LiveData. Each public method posts a loading state, then either success with the repository's
 * response or an error with the exception text. Every request builds a fresh header map.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.forget_password.ForgetPassword
import com.selsanex.ambecine.data.model.forget_password.ResetDevicesModel
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtpVerifyResetDevicesViewModel(val mainRepository: MainRepository) : ViewModel() {
    /**
     * For each verifyOtp call, observers see loading and then exactly one success or error.
     */
    var verifyOtpResponse: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var reSendForgetOtp:MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()

    fun verifyOtp(data: ResetDevicesModel) {
        viewModelScope.launch(Dispatchers.Main) {
            verifyOtpResponse.postValue(Resource.loading(null))
            try {
                val response=mainRepository.validateOTPResetDevice(getHeaders(),data)
                verifyOtpResponse.postValue(Resource.success(response))
            }catch (e:Exception){
                // Uses toString when the exception has no message, so the error text is never
                // null.
                verifyOtpResponse.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun resendForgetPassword(forgetPassword: ForgetPassword) {
        viewModelScope.launch(Dispatchers.Main){
            // Follows the same sequence as verifyOtp on a separate LiveData, so the two requests
            // can be observed independently.
            reSendForgetOtp.postValue(Resource.loading(null))
            try {
                val response=mainRepository.resendPasswordRequest(getHeaders(),forgetPassword)
                reSendForgetOtp.postValue(Resource.success(response))
            }catch (e:Exception){
                reSendForgetOtp.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }


    // Authorization is only sent once a user is logged in
    private fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            // The !! throws if the token is null while USER_INFO is set; since getHeaders runs
            // inside each try, that becomes an error state.
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }
}
