/*
 * Runs the payment screen's network calls through MainRepository and exposes each result as
 * LiveData of Resource. Every request posts loading, then either success with the response or
 * error with the exception message, falling back to its toString. Payment info is fetched once
 * when the ViewModel is created. Order creation, payment processing and coupon lookup run only
 * when their methods are called. Each call builds fresh headers, so a changed token in Constant
 * applies to the next request.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.payment.CouponCodeResponse
import com.selsanex.ambecine.data.model.payment.CreateOrderResponse
import com.selsanex.ambecine.data.model.payment.CreatePaymentOrder
import com.selsanex.ambecine.data.model.payment.PaymentInfo
import com.selsanex.ambecine.data.model.payment.PaymentProcessData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentViewModel(val mainRepository: MainRepository) :ViewModel() {

    /**
     * The init block below fills this. It is declared before that block so the property is already
     * initialized when the launched coroutine posts to it.
     */
    var paymentInfoResponseData=MutableLiveData<Resource<CommonResponse<PaymentInfo>>>()

    init {
        // This runs once per ViewModel instance. A configuration change that keeps the same
        // ViewModel does not fetch the payment info again.
        viewModelScope.launch(Dispatchers.Main) {
            paymentInfoResponseData.postValue(Resource.loading(null))
            try {
                val response = mainRepository.getPaymentInfo(getHeaders())
                paymentInfoResponseData.postValue(Resource.success(response))
            }catch (e :Exception){
                paymentInfoResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    var createOrderResponseData=MutableLiveData<Resource<CommonResponse<CreateOrderResponse>>>()

    fun createOrder(dataCreatePayment: CreatePaymentOrder){
        viewModelScope.launch(Dispatchers.Main) {
            createOrderResponseData.postValue(Resource.loading(null))
            try {
                val response = mainRepository.createPaymentOrder(getHeaders(),dataCreatePayment)
                createOrderResponseData.postValue(Resource.success(response))
            }catch (e :Exception){
                createOrderResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    var processPaymentResponseData=MutableLiveData<Resource<CommonResponse<Any>>>()

    fun paymentProcess(paymentProcessData: PaymentProcessData){
        viewModelScope.launch(Dispatchers.Main) {
            processPaymentResponseData.postValue(Resource.loading(null))
            try {
                val response = mainRepository.paymentProcessOrder(getHeaders(),paymentProcessData)
                processPaymentResponseData.postValue(Resource.success(response))
            }catch (e :Exception){
                processPaymentResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    var couponCodeResponseData=MutableLiveData<Resource<CommonResponse<List<CouponCodeResponse>>>>()

    fun getCouponCodeOffer(code:String,amount: String?){
        viewModelScope.launch(Dispatchers.Main) {
            couponCodeResponseData.postValue(Resource.loading(null))
            try {
                // If amount is null, amount!! throws inside the try. The null amount is then
                // reported as an error Resource rather than crashing.
                val response = mainRepository.getCouponCodeOffer(getHeaders(),code,amount!!)
                couponCodeResponseData.postValue(Resource.success(response))
            }catch (e :Exception){
                couponCodeResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        // Authorization is added only when USER_INFO is set, and the token must then be non-null.
        // Every caller invokes this inside its try block, so a throw here surfaces as an error
        // Resource.
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }

}
