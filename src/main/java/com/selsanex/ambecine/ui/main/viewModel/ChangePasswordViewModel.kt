/*
 * Sends a change-password request for the given object ID through MainRepository and reports it
 * through userResponseData as loading, then success or error. The request body pairs the old and
 * new passwords with the current language code. The headers carry the JSON content types and the
 * remote key, plus Authorization only when user info is set.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.ChangedPasswordData
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    val mainRepository: MainRepository
) : ViewModel() {

    var userResponseData = MutableLiveData<Resource<CommonResponse<Any>?>>()

    fun changePassword(objectID: String, oldPassword: String, newPassword: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Assigning value directly is allowed because the coroutine runs on Dispatchers.Main;
            // on a background dispatcher it would throw.
            userResponseData.value = Resource.loading(null)
            try {
                val changePasswordData = ChangedPasswordData(oldPassword, newPassword, Constant.LANGUAGE_CODE.toString())
                val resetPasswordResponse = mainRepository.changedPassword(getHeaders(), objectID, changePasswordData)
                userResponseData.value = Resource.success(resetPasswordResponse)
            } catch (exception: Exception) {
                // When the exception has no message, toString is used instead, so the error always
                // carries some text.
                userResponseData.value =
                    Resource.error(data = null, message = exception.message ?: exception.toString())
            }
        }
    }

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
