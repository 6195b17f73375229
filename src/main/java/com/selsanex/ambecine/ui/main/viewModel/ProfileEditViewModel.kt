/*
 * Runs the profile screen's network calls (profile update, state list, user details, OTP send) on
 * the IO dispatcher and publishes each outcome to its own LiveData as a loading, success or error
 * Resource. Every public method follows the same path: post loading, call the repository with
 * freshly built headers, then post the response or the exception's message. The only shared state
 * is the global Constant values read when headers are built.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.ProfileUpdateModel
import com.selsanex.ambecine.data.model.UserOtpModel
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.data.model.state.StateDataItem
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileEditViewModel(val mainRepository: MainRepository): ViewModel() {
    /**
     * Each LiveData belongs to one request method; postValue keeps only the latest pending value,
     * so an observer may see success without the preceding loading if both are posted before the
     * main thread runs.
     */
    var userResponseData: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var sendOTPResponseData: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var stateResponseData: MutableLiveData<Resource<CommonResponse<List<StateDataItem?>?>>> = MutableLiveData()
    var userDetailsData: MutableLiveData<Resource<CommonResponse<UserInfo>>> = MutableLiveData()

    fun updateProfile(objectID: String?, profileData: ProfileUpdateModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required because this coroutine runs off the main thread, where
            // setValue would throw.
            userResponseData.postValue(Resource.loading(null))
            try {
                // A null objectID makes the !! throw inside the try, so the caller gets an error
                // Resource instead of a crash.
                val response = mainRepository.updateUserProfile(getHeaders(), objectID!!, profileData)
                userResponseData.postValue(Resource.success(response))
            } catch (exception: Exception) {
            // If the exception has no message, its string form is used as the error message, so
            // observers still receive an error state.
            userResponseData.postValue(Resource.error(null, exception.message ?: exception.toString()))
        }
        }
    }

    fun getStates(countryID: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            stateResponseData.postValue(Resource.loading(null))
            try {
                // A null countryID likewise ends as an error Resource rather than an uncaught
                // exception.
                val response = mainRepository.getStates(getHeaders(), countryID!!)
                stateResponseData.postValue(Resource.success(response))
            } catch (exception: Exception) {
            stateResponseData.postValue(Resource.error(null, exception.message ?: exception.toString()))
        }
        }
    }

    fun getUserDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            userDetailsData.postValue(Resource.loading(null))
            try {
                // The user is identified by the global Constant.OBJECT_ID, so it must be set
                // before this call or the result is an error state.
                val response = mainRepository.getUserDetails(getHeaders(), Constant.OBJECT_ID!!)
                userDetailsData.postValue(Resource.success(response))
            } catch (exception: Exception) {
            userDetailsData.postValue(Resource.error(null, exception.message ?: exception.toString()))
        }
        }
    }

    fun sendOtp(data: UserOtpModel) {
        viewModelScope.launch(Dispatchers.IO) {
            sendOTPResponseData.postValue(Resource.loading(null))
            try {
                val response = mainRepository.sendOtpToContact(getHeaders(), data)
                sendOTPResponseData.postValue(Resource.success(response))
        } catch (exception: Exception) {
            sendOTPResponseData.postValue(Resource.error(null, exception.message ?: exception.toString()))
        }
        }
    }
    
    /**
     * Headers are rebuilt on every call, so each request uses the current Constant values;
     * Authorization is added only once USER_INFO is non-null.
     */
    private fun getHeaders(): HashMap<String, String> {
        val headerMap: HashMap<String, String> = HashMap()
        headerMap["Accept"] = "application/json"
        headerMap["Content-Type"] = "application/json"
        headerMap["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            headerMap["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headerMap
    }
}
