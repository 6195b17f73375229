/*
 * Runs two sign-in requests, one through loginUser with a UserLoginModel and one through
 * socialLoginUser with a SocialLoginModel, each on an IO coroutine in viewModelScope. Each request
 * has its own LiveData. That LiveData receives a loading state, then either a success wrapping the
 * repository response or an error with the exception message. clearData resets both fields to
 * null.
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

class SignInViewModel(private val mainRepository: MainRepository) : ViewModel() {


    var userResponseData: MutableLiveData<Resource<CommonResponse<LoginResponse>>> =
        MutableLiveData()

    var userSocialFlow: MutableLiveData<Resource<CommonResponse<LoginResponse>>> =  MutableLiveData()

    fun startLoginFlow(data: UserLoginModel) {
        viewModelScope.launch(Dispatchers.IO) {
            userResponseData.postValue(Resource.loading(null))
            try {
                userResponseData.postValue(
                    Resource.success(
                        mainRepository.loginUser(getHeaders(), data)
                    )
                )
            } catch (e: Exception) {
                userResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }


    /**
     * Calls socialLoginUser and reports through userSocialFlow, kept separate from the LiveData
     * used by startLoginFlow.
     */
    fun registerUser(socialLoginModel: SocialLoginModel) {
        viewModelScope.launch(Dispatchers.IO) {
            userSocialFlow.postValue(Resource.loading(null))
            try {
                userSocialFlow.postValue(
                    Resource.success(
                        mainRepository.socialLoginUser(getHeaders(), socialLoginModel)))

            } catch (e: Exception) {
                userSocialFlow.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }


    /**
     * Uses setValue, so this must be called on the main thread; a request still in flight will
     * later post its result over the null.
     */
    fun clearData() {
        userResponseData.value = null
        userSocialFlow.value = null
    }

    /**
     * Headers are built fresh for each request, so the Authorization header reflects sign-in state
     * at call time. Each caller invokes this inside its try, so a failure here becomes an error
     * resource.
     */
    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        // The auth token is only sent once a user is signed in
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }
}
