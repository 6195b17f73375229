package com.selsanex.ambecine.data.model.forget_password

import com.google.gson.annotations.SerializedName

/**
 * Asks for a reset OTP (Account/ResetDeviceRequest) or for it again (Account/Resend_OTP_ForgetPass).
 * email holds the email or the mobile number; countrydialcode is "+91" for a number, "" otherwise.
 */
data class ForgetPassword(
    @SerializedName("contact")
    val email: String?,
    @SerializedName("type")
    val user_type: String?,
    @SerializedName("hashkey")
    val callbackUrl: String?,
    @SerializedName("CountryDialCode")
    val countrydialcode: String?,
    @SerializedName("language")
    val language: String?
)
