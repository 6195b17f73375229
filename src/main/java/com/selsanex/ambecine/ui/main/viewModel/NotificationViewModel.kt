/*
 * Fetches a page of notifications and marks a notification as checked through MainRepository. Each
 * result is exposed as a Resource on its own LiveData. Each call launches on the IO dispatcher
 * within viewModelScope and posts a loading state. It then posts either success or an error
 * carrying the exception's message, sending headers that are built fresh for that call.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.notification.NotificationListData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationViewModel(val mainRepository: MainRepository) : ViewModel() {

    /**
     * List state for getNotification. Each fetched page replaces the previous value rather than
     * being appended to it.
     */
    var userNotificationData = MutableLiveData<Resource<CommonResponse<List<NotificationListData>>>>()
    var updateNotification = MutableLiveData<Resource<CommonResponse<Any>>>()

    fun getNotification(page: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            userNotificationData.postValue(Resource.loading(null))
            try {
                // page and pageSize are passed straight to the repository, with no range check
                // here.
                val result = mainRepository.getNotification(getHeaders(), page, pageSize)
                userNotificationData.postValue(Resource.success(result))
            } catch (e: java.lang.Exception) {
                userNotificationData.postValue(
                    Resource.error(null, e.message ?: e.toString())
                )
            }
        }
    }
    /**
     * A null id is forwarded unchanged. The outcome goes to updateNotification, kept apart from
     * the list state.
     */
    fun checkNotification(id:Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            updateNotification.postValue(Resource.loading(null))
            try {
                val result = mainRepository.checkNotification(getHeaders(),id)
                updateNotification.postValue(Resource.success(result))
            } catch (e: java.lang.Exception) {
                updateNotification.postValue(
                    Resource.error(null, e.message ?: e.toString())
                )
            }
        }
    }

    /**
     * A new map is built on every call, so no two requests share one header map. Authorization is
     * included only when user info is set.
     */
    private fun getHeaders(): HashMap<String, String> {
        val headers = hashMapOf("Accept" to "application/json",
            "Content-Type" to "application/json",
            "Apikey" to Constant.REMOTE_KEY, )
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }
}
