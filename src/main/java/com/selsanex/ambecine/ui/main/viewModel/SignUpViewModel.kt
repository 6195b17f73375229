/*
 * Sends two sign-up requests to MainRepository and reports each request's progress through its own
 * LiveData. sendRegistrationData publishes loading, then either success with the repository's
 * reply or error with the exception text. registerUser does the same for a social login. Both
 * calls share getHeaders.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.LoginModel
import com.selsanex.ambecine.data.model.SocialLoginModel
import com.selsanex.ambecine.data.model.login.LoginResponse
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignUpViewModel constructor(
    private val mainRepository: MainRepository) : ViewModel() {
    /**
     * Holds the latest state of the manual registration request: loading, success with the server
     * reply, or error.
     */
    var userResponseData = MutableLiveData<Resource<CommonResponse<UserInfo>>>()
    var socialUserResponse = MutableLiveData<Resource<CommonResponse<LoginResponse>>>()

    // Runs on the IO dispatcher, so results are posted rather than set
    fun sendRegistrationData(registerUser: LoginModel) {
        viewModelScope.launch(Dispatchers.IO) {
            userResponseData.postValue(Resource.loading(null))
            try {
                userResponseData.postValue(Resource.success(
                    mainRepository.registerUserNew(
                        getHeaders(),
                        registerUser
                    )
                ))
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message, so the error text is
                // never null.
                userResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun registerUser(socialLoginModel: SocialLoginModel) {
        // Launched on Main, so setValue can be used and observers get each state at once.
        viewModelScope.launch(Dispatchers.Main) {
            socialUserResponse.value = Resource.loading(null)
            try {
                socialUserResponse.setValue(Resource.success(
                    mainRepository.socialLoginUser(
                        getHeaders(),
                        socialLoginModel
                    )
                ))
            } catch (e: Exception) {
                socialUserResponse.setValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    /**
     * Builds a new map on every call, so a token stored after sign-in is used by the next request.
     */
    private fun getHeaders() = HashMap<String, String>().apply {
        this["Accept"] = "application/json"
        this["Content-Type"] = "application/json"
        this["Apikey"] = Constant.REMOTE_KEY
        // Authorization is added only while USER_INFO is non-null; otherwise the request goes
        // without it.
        Constant.USER_INFO?.let {
            this["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
    }
}
