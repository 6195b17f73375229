/*
 * Loads the list of cultures as genre data and exposes it through userResponseData for the screen
 * to observe. getCulture takes no input, so each call repeats the same request and moves the
 * LiveData from loading to success or error.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CultureViewModel (val mainRepository: MainRepository) : ViewModel() {

    var userResponseData = MutableLiveData<Resource<CommonResponse<List<GenreData>>>>()

    fun getCulture(){
        // Dispatchers.Main lets the code assign LiveData.value directly, which must happen on the
        // main thread.
        viewModelScope.launch(Dispatchers.Main) {

            userResponseData.value = Resource.loading(null)
            try {
                val userResponse = mainRepository.getCultures(getHeaders())
                userResponseData.value = Resource.success(userResponse)
            } catch (exception: Exception) {
                userResponseData.value = Resource.error(null, exception.message ?: exception.toString())
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        // A new map is built on every call, so a login or logout between calls changes the headers
        // of the next request.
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
