/*
 * Fetches the get-started content once, as soon as the view model is created, and exposes it as a
 * Resource in LiveData that moves from loading to success or error. The request is started from
 * init and runs on the main dispatcher, using headers from this class's own getHeaders.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.get_started.GetStartedData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InfoDetailsViewModel(private val mainRepository: MainRepository) : ViewModel() {

    var userResponseData = MutableLiveData<Resource<CommonResponse<List<GetStartedData>>>>()

    init {
        getStatedData()
    }

    private fun getStatedData() {
        // Running on the main dispatcher lets the result be assigned to value directly instead of
        // posted.
        viewModelScope.launch(Dispatchers.Main) {
            userResponseData.value = Resource.loading(null)
            try {
                userResponseData.value =
                    Resource.success(mainRepository.getStartedContent(getHeaders()))
            } catch (e: Exception) {
                // Uses the localized message, falling back to toString when there is none.
                userResponseData.value = Resource.error(null, e.localizedMessage ?: e.toString())
            }
        }
    }



    // create headers
    private fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }

        return headers
    }
}
