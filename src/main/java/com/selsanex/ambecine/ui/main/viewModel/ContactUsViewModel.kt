/*
 * Sends a contact-us form through MainRepository on the IO dispatcher and reports progress through
 * one LiveData: loading first, then success or error. Headers are built fresh for each request,
 * with an Authorization token only for signed-in users.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.ContactUsData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactUsViewModel(private val mainRepository: MainRepository) : ViewModel() {
    var userResponseData: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()

         fun getMainRepository(): MainRepository{
        return  mainRepository
    }

    /**
     * Each call posts a new loading state. Overlapping submissions are not merged, so observers
     * may see two results.
     */
    fun contactUS(contactUsData: ContactUsData) {
        viewModelScope.launch(Dispatchers.IO) {
            userResponseData.postValue(Resource.loading(null))
            try {
                userResponseData.postValue(
                    Resource.success(mainRepository.sendContactUs(getHeaders(), contactUsData)
                    )
                )
            } catch (e: Exception) {
                // Falls back to toString() so the posted message is never null.
                userResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Accept"] = "application/json"
        map["Content-Type"] = "application/json"
        map["Apikey"] = Constant.REMOTE_KEY
        // Only signed-in users send an auth token
        if (Constant.USER_INFO != null) {
            // This non-null assertion runs inside contactUS's try block, so a missing token
            // surfaces as a posted error.
            map["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return map
    }
}
