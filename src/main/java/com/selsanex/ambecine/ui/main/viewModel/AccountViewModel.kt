/*
 * Wraps two repository calls, one that sets the user's culture and one that reads it. Each is
 * launched on the main dispatcher in viewModelScope and publishes to its own LiveData: first
 * loading, then either success with the repository result or an error carrying the exception
 * message. Both send the headers built by getHeaders and pass Constant.OBJECT_ID as the access
 * token.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.SetCultureData
import com.selsanex.ambecine.data.model.category.UserCultureResponse
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountViewModel(val mainRepository: MainRepository) : ViewModel() {

    /**
     * Receives only setCulture results, while cultureResponseData receives only getUserCulture
     * results.
     */
    var userResponseData = MutableLiveData<Resource<CommonResponse<Any?>>>()
    var cultureResponseData = MutableLiveData<Resource<CommonResponse<UserCultureResponse?>?>?>()


    fun setCulture(culture : String) {

        val cultureData = SetCultureData(culture, "0")
        viewModelScope.launch(Dispatchers.Main) {
            userResponseData.value = Resource.loading(null)
            try {
                // If OBJECT_ID is null, the !! below throws inside the try. The catch turns that
                // into an ERROR state, so the observer sees an error instead of a crash.
                val accessToken = Constant.OBJECT_ID

                userResponseData.value = Resource.success(
                    mainRepository.setCulture(
                        getHeaders(),
                        accessToken!!, cultureData
                    )
                )
            } catch (exception: Exception) {
                // Falls back to toString() when the exception has no message, so the error text is
                // never null.
                userResponseData.value = Resource.error(null, exception.message ?: exception.toString())

            }
        }
    }

    fun getUserCulture() {

        viewModelScope.launch(Dispatchers.Main) {
            cultureResponseData.value = Resource.loading(null)
            try {
                val accessToken = Constant.OBJECT_ID

                cultureResponseData.value = Resource.success(
                    mainRepository.userCulture(
                        getHeaders(),
                        accessToken!!, Constant.LANGUAGE_CODE
                    )
                )
            } catch (exception: Exception) {
                cultureResponseData.value = Resource.error(null, exception.message ?: exception.toString())

            }
        }
    }

    /**
     * This function is used to get the request headers
     * @return the header params as a HashMap
     */
    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()

        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY

        // Authorization is added only when USER_INFO is set, but its value comes from
        // USER_AUTH_TOKEN. A null token then throws at the !!, and because getHeaders runs inside
        // each caller's try, that becomes an ERROR state.
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }

        return headers
    }
}
