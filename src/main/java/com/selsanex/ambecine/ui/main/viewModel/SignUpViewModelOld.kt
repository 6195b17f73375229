/*
 * Sends a manual registration built from ManualRegisterModel through mainRepository.registerUser,
 * and a social login, reporting each through its own LiveData. Both coroutines run on the main
 * dispatcher and set values directly: loading first, then success wrapping the repository reply or
 * error with the exception text. Headers for both come from getHeaders.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.ManualRegisterModel
import com.selsanex.ambecine.data.model.SocialLoginModel
import com.selsanex.ambecine.data.model.login.LoginResponse
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignUpViewModelOld constructor(
    private val mainRepository: MainRepository) : ViewModel() {
    /**
     * Observed for the manual registration result; the social login result goes to
     * socialUserResponse instead.
     */
    var userResponseData = MutableLiveData<Resource<CommonResponse<UserInfo>>>()
    var socialUserResponse = MutableLiveData<Resource<CommonResponse<LoginResponse>>>()

    fun sendRegistrationData(registerUser: ManualRegisterModel) {
        viewModelScope.launch(Dispatchers.Main) {
            // Loading is set before the suspend call, so the UI can show progress until the reply
            // or failure arrives.
            userResponseData.value = Resource.loading(null)
            try {
                userResponseData.setValue(Resource.success(
                    mainRepository.registerUser(
                        getHeaders(),
                        registerUser
                    )
                ))
            } catch (e: Exception) {
                // Uses the exception text, or toString when the message is null, so observers
                // always get a string.
                userResponseData.setValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun registerUser(socialLoginModel: SocialLoginModel) {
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
     * A new map per request, with JSON headers, the API key and, when USER_INFO is set, the auth
     * token.
     */
    private fun getHeaders() = HashMap<String, String>().apply {
        this["Accept"] = "application/json"
        this["Content-Type"] = "application/json"
        this["Apikey"] = Constant.REMOTE_KEY
        Constant.USER_INFO?.let {
            this["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
    }
}
