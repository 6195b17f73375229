/*
 * Runs profile network calls for the UI: uploading a profile image, fetching user details and
 * logging out devices. Each public method starts a coroutine on the IO dispatcher in
 * viewModelScope and posts a loading Resource. It then posts a success Resource with the
 * repository result, or an error Resource, to that method's own LiveData. All three share
 * getHeaders, which reads the global Constant values when the call runs, so the key and token must
 * be set beforehand.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.login.UserInfo
import com.selsanex.ambecine.data.model.logout_device.LogoutDeviceModel
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileViewModel(val mainRepository: MainRepository) : ViewModel() {

    /**
     * Written only with postValue from background threads; if loading and the result are both
     * posted before the main thread runs, observers may see only the final value.
     */
    var userResponseData = MutableLiveData<Resource<CommonResponse<String>>>()
    var userDetailsData = MutableLiveData<Resource<CommonResponse<UserInfo>>>()
    var userDeviceData = MutableLiveData<Resource<CommonResponse<Any>>>()

    /**
     * A null objectID fails inside the try, so observers get an error Resource rather than a
     * crash.
     */
    fun uploadImage(objectID: RequestBody?, file: MultipartBody.Part) {
        viewModelScope.launch(Dispatchers.IO) {
            userResponseData.postValue(Resource.loading(null))
            try {
                userResponseData.postValue(
                    Resource.success(
                        mainRepository.uploadImage(
                            getHeaders(), objectID!!, file
                        )
                    )
                )
            } catch (exception: Exception) {
                // When the exception has no message, its string form is posted as the error text
                // of the error Resource.
                userResponseData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    fun getUserDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            userDetailsData.postValue(Resource.loading(null))
            try {

                // The user comes from the global Constant.OBJECT_ID, read when the coroutine runs;
                // getHeaders is also called inside the try, so its failures become error Resources
                // too.
                userDetailsData.postValue(
                    Resource.success(
                        mainRepository.getUserDetails(
                            getHeaders(),
                            Constant.OBJECT_ID!!
                        )
                    )
                )
            } catch (exception: Exception) {
                userDetailsData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }

        }
    }

    /**
     * Builds a fresh map on each call; Authorization is added only when Constant.USER_INFO is set,
     * so without it the request carries the Apikey alone.
     */
    private fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Apikey"] = Constant.REMOTE_KEY
        if (null != Constant.USER_INFO) headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        return headers
    }

    /**
     * Posts to userDeviceData, separate from the other two LiveData, so a device logout never
     * replaces upload or details state.
     */
    fun removeAllDevices(logoutDevice: LogoutDeviceModel) {
        viewModelScope.launch(Dispatchers.IO) {
            userDeviceData.postValue(Resource.loading(null))
            try {
                userDeviceData.postValue(
                    Resource.success(
                        mainRepository.deleteDevice(
                            getHeaders(), logoutDevice
                        )
                    )
                )
            } catch (exception: Exception) {
                userDeviceData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

}
