/*
 * Loads the subscription plans for one media item and exposes them to the UI as a LiveData of
 * Resource states. getSubscription launches an IO coroutine that posts loading and calls
 * MainRepository.getSubscriptionPlans with headers from getHeaders. It then posts either success
 * with the response or error with the exception text.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.subscription.SubscriptionPlanDetail
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionViewModel(val mainRepository: MainRepository) : ViewModel() {

    var subscriptionPlansData = MutableLiveData<Resource<CommonResponse<List<SubscriptionPlanDetail>>>>()

    fun getSubscription(mediaID: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            subscriptionPlansData.postValue(Resource.loading(null))
            try {
                // A null mediaID makes !! throw inside the try, so observers get an error Resource
                // instead of the app crashing.
                val response = mainRepository.getSubscriptionPlans(getHeaders(), mediaID!!)
                subscriptionPlansData.postValue(Resource.success(response))
            } catch (exception: Exception) {
                subscriptionPlansData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * Authorization is sent only when Constant.USER_INFO is set. A null token at that point throws
     * inside the caller's try and reaches observers as an error.
     */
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
