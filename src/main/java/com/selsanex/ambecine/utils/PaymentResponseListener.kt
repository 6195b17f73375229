package com.selsanex.ambecine.utils

import com.razorpay.PaymentData

/**
 * The Razorpay checkout result, passed on by MainActivity to the payment screen.
 */
interface PaymentResponseListener {
    fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?)
    fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?)
}
