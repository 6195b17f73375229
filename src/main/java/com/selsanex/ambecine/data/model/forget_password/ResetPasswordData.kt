package com.selsanex.ambecine.data.model.forget_password

import com.google.gson.annotations.SerializedName

/**
 * A new password, with the reset ticket from ForgetPasswordResponse (Account/ResetPassword).
 */
data class ResetPasswordData(
    @SerializedName("contact")
    val phone: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("CountryDialCode")
    val dialCode: String?,
    @SerializedName("language")
    val languageCode: String?
)
