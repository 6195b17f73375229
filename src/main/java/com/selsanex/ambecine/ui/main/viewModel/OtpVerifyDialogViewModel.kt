/*
 * Runs the OTP dialog's send, resend and verify network calls through MainRepository and exposes
 * each outcome as a Resource on its own LiveData. Every method launches a coroutine on the IO
 * dispatcher and posts a loading state. It then posts either the repository result as success or
 * the exception text as error. Headers are rebuilt by getHeaders for each request, so changes to
 * the values in Constant apply from the next call.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.UserOtpModel
import com.selsanex.ambecine.data.model.VerifyContactModel
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtpVerifyDialogViewModel(val mainRepository: MainRepository) : ViewModel() {
    /**
     * Holds the state for sendOtp. resendOtp makes the same repository call but posts to
     * reSendForgetOtp, so the two can be observed separately.
     */
    var userResponseData = MutableLiveData<Resource<CommonResponse<Any>>>()
    var verifyOtpResponse = MutableLiveData<Resource<CommonResponse<Any>>>()
    var reSendForgetOtp = MutableLiveData<Resource<CommonResponse<Any>>>()

    fun sendOtp(data: UserOtpModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread. If success is posted
            // before the main thread dispatches, LiveData may deliver only the later value, so
            // observers can miss the loading state.
            userResponseData.postValue(
                Resource.loading(
                    null
                )
            )
            try {
                // getHeaders runs inside the try, so anything it throws is also posted as an
                // error.
                userResponseData.postValue(
                    Resource.success(
                        mainRepository.sendOtpToContact(
                            getHeaders(),data
                        )
                    )
                )
            } catch (exception: Exception) {
                // Falls back to toString when the exception has no message, so the error text is
                // never null.
                userResponseData.postValue(
                    Resource.error(
                        null,
                        exception.message ?: exception.toString()
                    )
                )
            }
        }
    }
    fun resendOtp(forgetPassword: UserOtpModel) {
        viewModelScope.launch(Dispatchers.IO) {
            reSendForgetOtp.postValue(
                Resource.loading(
                    null
                )
            )
            try {
                reSendForgetOtp.postValue(
                    Resource.success(
                        mainRepository.sendOtpToContact(
                            getHeaders(),forgetPassword
                        )
                    )
                )
            } catch (exception: Exception) {
                reSendForgetOtp.postValue(
                    Resource.error(
                        null,
                        exception.message ?: exception.toString()
                    )
                )
            }
        }
    }
    fun verifyOtp(forgetPassword: VerifyContactModel) {
        viewModelScope.launch(Dispatchers.IO) {
            verifyOtpResponse.postValue(
                Resource.loading(
                    null
                )
            )
            try {
                verifyOtpResponse.postValue(
                    Resource.success(
                        mainRepository.verifyContact(
                            getHeaders(),forgetPassword
                        )
                    )
                )
            } catch (exception: Exception) {
                verifyOtpResponse.postValue(
                    Resource.error(
                        null,
                        exception.message ?: exception.toString()
                    )
                )
            }
        }
    }
    /**
     * Returns a new map on each call. Accept and Content-Type are fixed, and Apikey is read from
     * Constant.
     */
    private fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        // Authorization is only sent once a user is logged in
        if (Constant.USER_INFO != null)
        headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        return headers
    }

}
