/*
 * Handles two settings actions: switching notifications on the server and clearing stored
 * downloads from the local database. The notification switch posts loading, then success or error,
 * to notificationResponseData. removeAllDownload runs without reporting any result.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.data.room.AmbeDb
import com.selsanex.ambecine.ui.main.view.notification.UpDateNotification
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class SettingsViewModel(
    val mainRepository: MainRepository, val database: AmbeDb
) : ViewModel() {
    var notificationResponseData = MutableLiveData<Resource<CommonResponse<UpDateNotification>>>()

    fun updateNotification(checked: Boolean, id: Int?, string: String?) {
        // Maps the switch state to the strings the request sends: true gives "on" and false gives
        // "off".
        val dataNoti = if (checked) {
            "on"
        } else {
            "off"
        }
        // A null id becomes the text "null" through the string template. The second argument is
        // always empty, and the platform is fixed to ANDROID.
        val updateNoti = UpDateNotification(dataNoti, "", "ANDROID", string, "$id", Constant.DEVICE_ID)
        viewModelScope.launch(Dispatchers.IO) {
            notificationResponseData.postValue(Resource.loading(null))
            try {
                notificationResponseData.postValue(
                    Resource.success(
                        mainRepository.updateNotification(
                            getHeaders(), updateNoti
                        )
                    )
                )
            } catch (e: Exception) {
                notificationResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    fun removeAllDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher and posts nothing, so callers get no completion or error
            // signal.
            database.databaseDao().removeAllDownload()
        }
    }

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
