/*
 * Sends the reset-password data to the repository's changedPassword call and publishes the result
 * through userResponseData. The result moves from loading to either success or error, and the work
 * runs on the IO dispatcher inside viewModelScope.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.forget_password.ForgetPasswordResponse
import com.selsanex.ambecine.data.model.forget_password.ResetPasswordData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    val mainRepository: MainRepository
) : ViewModel() {

    var userResponseData: MutableLiveData<Resource<CommonResponse<ForgetPasswordResponse>>> =
        MutableLiveData()

    /**
     * The data is passed unchanged. Each call posts loading first, so an observer can tell that a
     * new attempt has started.
     */
    fun sendOtp(data: ResetPasswordData) {
        viewModelScope.launch(Dispatchers.IO) {
            userResponseData.postValue(Resource.loading(null))
            try {
                userResponseData.postValue(
                    Resource.success(
                        mainRepository.changedPassword(
                            getHeaders(),
                            data
                        )
                    )
                )
            } catch (e: Exception) {
                // The exception's toString is used when it has no message, so the error text is
                // never null.
                userResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    /**
     * The headers are rebuilt on every request, so a login that sets USER_INFO after this
     * ViewModel was created is still applied. If USER_AUTH_TOKEN is null while USER_INFO is set,
     * the throw from the !! is caught in sendOtp.
     */
    private fun getHeaders(): HashMap<String, String> {
            val headers = HashMap<String, String>()
            headers["Accept"] = "application/json"
            headers["Content-Type"] = "application/json"
            headers["Apikey"] = Constant.REMOTE_KEY
            if (Constant.USER_INFO != null) {
                headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
            }
            return headers
        }
}
