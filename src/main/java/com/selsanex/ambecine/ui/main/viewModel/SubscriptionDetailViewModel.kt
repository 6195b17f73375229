/*
 * Exposes a user's subscription details, transaction history and subscription cancellation to the
 * UI as LiveData. Each public method launches a coroutine in viewModelScope and publishes a
 * loading Resource. It then calls MainRepository with headers from getHeaders and publishes either
 * success with the response or error with the exception text. The three streams are independent,
 * so the methods may be called in any order.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.subscription.SubscriptionDetail
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionDetailViewModel(val mainRepository: MainRepository) : ViewModel() {

    /**
     * Each LiveData holds only the latest state of its own request; loading and error states carry
     * null data.
     */
    var userSubscriptionDetailsData = MutableLiveData<Resource<CommonResponse<List<SubscriptionDetail>>>>()
    var userTransactionData = MutableLiveData<Resource<CommonResponse<List<SubscriptionDetail>>>>()
    var cancelSubscription = MutableLiveData<Resource<CommonResponse<String?>>>()

    fun getSubscriptionDetail() {
        // On the IO dispatcher values must go through postValue; quick successive posts can merge,
        // so an observer may skip loading and see only the result.
        viewModelScope.launch(Dispatchers.IO) {
            userSubscriptionDetailsData.postValue(Resource.loading(null))
            try {
                val response = mainRepository.getPlanDetails(getHeaders(), "abc")
                userSubscriptionDetailsData.postValue(Resource.success(response))
            } catch (exception: Exception) {
                // Falls back to toString when the exception has no message, so the error text is
                // never null.
                userSubscriptionDetailsData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    fun getTransactionHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            userTransactionData.postValue(Resource.loading(null))
            try {
                val response = mainRepository.getTransactionHistory(getHeaders(), "abc")
                userTransactionData.postValue(Resource.success(response))
            } catch (exception: Exception) {
                userTransactionData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    fun cancelSubscription(paymentGateway: String) {
        // setValue is main-thread only, so this coroutine runs on Dispatchers.Main, and observers
        // receive loading and then the result in order.
        viewModelScope.launch(Dispatchers.Main) {
            cancelSubscription.setValue(Resource.loading(null))
            try {
                // The match is exact and case-sensitive: "Stripe" sends "Spay", while any other
                // name, such as "stripe", sends "Rpay".
                val response = mainRepository.cancelSubscription("abc", getHeaders(), when (paymentGateway) {
                    "Stripe" -> "Spay"
                    else -> "Rpay"
                })
                cancelSubscription.setValue(Resource.success(response))
            } catch (exception: Exception) {
                cancelSubscription.setValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * Builds a new map on each call with JSON accept and content types and the API key.
     * Authorization is added only when Constant.USER_INFO is set, and Constant.USER_AUTH_TOKEN
     * must then be non-null or !! throws. Every caller builds headers inside its try, so that
     * exception becomes an error Resource.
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
