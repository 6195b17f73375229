/*
 * Fetches the download-quality options for one media item and publishes the request's progress
 * through a LiveData that the screen observes. getQuality launches a coroutine on the main thread
 * and posts a loading state. It then calls the repository with headers built fresh for that call,
 * and posts either the response or an error message.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.download.DownloadQuality
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountryViewModel (val mainRepository: MainRepository) : ViewModel() {

    /**
     * Each call moves this through loading and then success or error. Two overlapping calls both
     * write here, and whichever finishes last wins.
     */
    var userResponseData = MutableLiveData<Resource<CommonResponse<List<DownloadQuality>>>>()

    fun getQuality(mediaID:String?,category: String?){
        viewModelScope.launch(Dispatchers.Main) {

            userResponseData.value = Resource.loading(null)
            try {
                // A null category or media ID throws here and ends in the error state instead of a
                // crash.
                val userResponse = mainRepository.getDownloadSize(getHeaders(),category!!,mediaID!!)
                userResponseData.value = Resource.success(userResponse)
            } catch (exception: Exception) {
                userResponseData.value = Resource.error(null, exception.message ?: exception.toString())
            }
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
