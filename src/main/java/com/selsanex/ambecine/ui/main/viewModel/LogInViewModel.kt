/*
 * Runs the password login and the social login requests on the IO dispatcher and reports each one
 * through its own LiveData field, first as loading and then as success or error. Both requests use
 * the header map from getHeaders. clearData sets both fields to null, so observers that attach
 * later get null instead of the last result.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.SocialLoginModel
import com.selsanex.ambecine.data.model.UserLoginModel
import com.selsanex.ambecine.data.model.login.LoginResponse
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogInViewModel(
    private val mainRepository: MainRepository
) : ViewModel() {
    /**
     * Holds the progress of startLoginFlow: loading, then the repository response or an error
     * message.
     */
    var userResponseData: MutableLiveData<Resource<CommonResponse<LoginResponse>>> =
        MutableLiveData()
    /**
     * Holds the progress of registerUser's social login in the same order.
     */
    var userSocialFlow: MutableLiveData<Resource<CommonResponse<LoginResponse>>> =
        MutableLiveData()


    fun startLoginFlow(data: UserLoginModel) {
        // postValue is needed here because this coroutine runs off the main thread; each posted
        // value reaches observers later on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            userResponseData.postValue(Resource.loading(null))
            try {
                userResponseData.postValue(Resource.success(mainRepository.loginUser(getHeaders(), data)))
            } catch (exception: Exception) {
                // If the exception has no message, its toString is used, so the error always
                // carries text.
                userResponseData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    fun registerUser(socialLoginModel: SocialLoginModel) {
        viewModelScope.launch(Dispatchers.IO) {
            userSocialFlow.postValue(Resource.loading(null))
            try {
                userSocialFlow.postValue(
                    Resource.success(
                        mainRepository.socialLoginUser(
                            getHeaders(),
                            socialLoginModel
                        )
                    )
                )
            } catch (exception: Exception) {
                userSocialFlow.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * Builds a new map on each call with the JSON headers and the API key. Authorization is added
     * only when user info is set.
     */
    private fun getHeaders(): HashMap<String, String> {
        val headerMap = HashMap<String, String>()
        headerMap["Accept"] = "application/json"
        headerMap["Content-Type"] = "application/json"
        headerMap["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            headerMap["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headerMap
    }

    /**
     * This assigns value directly, so it must be called on the main thread.
     */
    fun clearData() {
        userResponseData.value = null
        userSocialFlow.value = null
    }

}
