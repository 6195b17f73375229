/*
 * Fetches the radio list once, as soon as the view model is created, and exposes its progress as a
 * Resource in one LiveData: loading, then the repository's response or an error. Headers are built
 * for each call from values in Constant, and the request runs on the main dispatcher.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.radio.RadioData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RadioViewModel(val mainRepository: MainRepository) : ViewModel() {
    var userResponseData = MutableLiveData<Resource<CommonResponse<List<RadioData>>>>()

    init {
        getRadioData()
    }

    private fun getRadioData() {
        viewModelScope.launch(Dispatchers.Main) {
            userResponseData.value = Resource.loading(null)
            try {
                val response = mainRepository.getRadio(getHeaders())
                userResponseData.value = Resource.success(response)
            } catch (e: Exception) {
                userResponseData.value = Resource.error(msg = e.message ?: e.toString())
            }
        }

    }

    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        // The Authorization header is added only when USER_INFO is set, and the token is then
        // expected to be non-null.
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }
}
