/*
 * Passes SMS Retriever's result to the listener given through init; until init is called, results
 * are dropped. Other actions, missing extras or status, and status codes other than success and
 * time-out are ignored.
 */
package com.selsanex.ambecine.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/** Takes the 4-digit code out of the SMS that SMS Retriever hands over, or tells of its time-out. */
class MySMSBroadcastReceiver : BroadcastReceiver() {
    private var otpReceiver: OTPReceiveListener? = null

    fun init(receiver: OTPReceiveListener) {
        otpReceiver = receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.getParcelable<Status>(SmsRetriever.EXTRA_STATUS) ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                // Takes the first run of four digits, e.g. "code 12345" yields "1234"; a message
                // with none reports nothing.
                Regex("\\d{4}").find(message)?.let { otpReceiver?.onOTPReceived(it.value) }
            }
            CommonStatusCodes.TIMEOUT -> otpReceiver?.onOTPTimeOut()
        }
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }
}
