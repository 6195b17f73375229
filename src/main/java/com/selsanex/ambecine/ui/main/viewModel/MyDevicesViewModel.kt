/*
 * Loads the user's device list and removes a single device through MainRepository. Each call
 * publishes its progress as Resource values on one of two LiveData fields that the UI observes.
 * Both calls run on the IO dispatcher inside viewModelScope. Each posts a loading state first,
 * then a success or error state, and builds its request headers with the same helper.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.devices.DevicesData
import com.selsanex.ambecine.data.model.logout_device.LogoutDeviceModel
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyDevicesViewModel(val mainRepository: MainRepository) : ViewModel() {

    /**
     * Device list state: loading, then success or error. Since postValue is called from a
     * background thread, an observer may see only the last of several quick posts.
     */
    var userResponseData = MutableLiveData<Resource<CommonResponse<List<DevicesData>>>>()
    var userDeviceData = MutableLiveData<Resource<CommonResponse<Any>>>()


    fun getAllDevices(objectID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userResponseData.postValue(Resource.loading(null))
            try {
                val result = mainRepository.getDevices(getHeaders(), objectID)
                userResponseData.postValue(Resource.success(result))
            } catch (e: java.lang.Exception) {
                userResponseData.postValue(
                    Resource.error(null, e.message ?: e.toString())
                )
            }
        }
    }

    //Remove Device
    fun removeDevice(item: DevicesData) {
        viewModelScope.launch(Dispatchers.IO) {
            userDeviceData.postValue(Resource.loading(null))
            try {
                // The request is built from the chosen item's device and token fields.
                val model = LogoutDeviceModel(item.deviceID, item.tokenID, item.token, "")
                val result = mainRepository.deleteDevice(getHeaders(), model)
                userDeviceData.postValue(Resource.success(result))
            } catch (e: java.lang.Exception) {
                userDeviceData.postValue(
                    Resource.error(null, e.message ?: e.toString())
                )
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val headers = hashMapOf("Accept" to "application/json",
            "Content-Type" to "application/json",
            "Apikey" to Constant.REMOTE_KEY, )
        // Authorization is added only when user info is set. The token is then asserted non-null,
        // and a null token throws inside the caller's try, which posts an error state.
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }


}
