/*
 * Resends or checks a login OTP and registers the device's push token. Each public method launches
 * a coroutine on viewModelScope and posts to its own LiveData: first loading, then success with
 * the repository response or an error. resendOtp and verifyOtp build request headers from a token
 * the caller passes in. updateFirebaseToken gets its headers from getHeaders, which reads the user
 * info and token stored in Constant.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.UserLoginOtpModel
import com.selsanex.ambecine.data.model.UserOtpModel
import com.selsanex.ambecine.data.model.login.LoginResponse
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.ui.main.view.notification.UpDateNotification
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtpVerifyLoginViewModel(val mainRepository: MainRepository) : ViewModel() {

    /**
     * Receives the login response from verifyOtp, so screens observing it see the loading state
     * and then the outcome.
     */
    var verifyOtpResponse = MutableLiveData<Resource<CommonResponse<LoginResponse>>>()
    var reSendOtp = MutableLiveData<Resource<CommonResponse<Any>>>()
    var notificationResponseData =
        MutableLiveData<Resource<CommonResponse<UpDateNotification>>>()


    fun resendOtp(data:UserOtpModel,token:String){

        //Network Header
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        // The caller passes the raw token, and the "Bearer " prefix is added here.
        headers["Authorization"] = "Bearer $token"

        // postValue hands delivery to the main thread, so if the result is posted before that
        // delivery runs, observers may see only the result and miss loading.
        viewModelScope.launch(Dispatchers.Main) {
            //Progress loader
            reSendOtp.postValue(Resource.loading(null))
            // Any exception from the repository becomes an error Resource with null data. Its text
            // is the exception's message or, when that is null, its toString().
            try {
                //API Response
                val response = mainRepository.loginResendOtp(headers,data)
                reSendOtp.postValue(Resource.success(response))
            }catch (e: Exception){
                //Exception
                reSendOtp.postValue(
                    Resource.error(
                        null,
                        e.message ?: e.toString()
                    )
                )
            }

        }

    }


    fun verifyOtp(data:UserLoginOtpModel,token:String){
        //Network Header
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        headers["Authorization"] = "Bearer $token"

        viewModelScope.launch(Dispatchers.Main) {
            //Progress loader
            verifyOtpResponse.postValue(Resource.loading(null))
            try {
                //API Response
                val response = mainRepository.loginValidateOtp(headers,data)
                verifyOtpResponse.postValue(Resource.success(response))
            }catch (e: Exception){
                //Exception
                verifyOtpResponse.postValue(
                    Resource.error(
                        null,
                        e.message ?: e.toString()
                    )
                )
            }

        }
    }



    fun updateFirebaseToken(id:Int?,userFcmToken:String?){

        // A null id becomes the text "null" through toString().
        val data = UpDateNotification("on","","ANDROID",userFcmToken,id.toString(),Constant.DEVICE_ID)

        viewModelScope.launch(Dispatchers.Main) {
            //Progress loader
            notificationResponseData.postValue(Resource.loading(null))
            try {
                //Network Header
                val headers = getHeaders()
                //API Response
                val response = mainRepository.updateNotification(headers,data)
                notificationResponseData.postValue(Resource.success(response))
            }catch (e: Exception){
                //Exception
                notificationResponseData.postValue(
                    Resource.error(
                        null,
                        e.message ?: e.toString()
                    )
                )
            }

        }


    }


    private fun getHeaders(): HashMap<String, String> {

        //Network Header
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY

        // Authorization is added only when USER_INFO is non-null, and then USER_AUTH_TOKEN must be
        // non-null or !! throws. The stored token is sent as it is, with no "Bearer " prefix
        // added.
        Constant.USER_INFO?.let {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }

}
