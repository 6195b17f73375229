package com.selsanex.ambecine.data.model.forget_password

import com.google.gson.annotations.SerializedName

/**
 * The OTP that resets the user's devices (Account/Validate_OTP_Reset_Device).
 */
data class ResetDevicesModel(
    @SerializedName("contact")
    val phone: String?,
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("hashkey")
    val hashKey: String?,
    @SerializedName("CountryDialCode")
    val countryCode: String?,
    @SerializedName("language")
    val languageCode: String?
)
