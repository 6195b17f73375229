package com.selsanex.ambecine.data.model.forget_password

import com.google.gson.annotations.SerializedName

/**
 * The reset ticket and the dial code the OTP went to, passed on to the next reset screen.
 */
data class ForgetPasswordResponse(
    @SerializedName("token")
    val token: String?,
    @SerializedName("countrydialcode")
    val countrydialcode: String?
)
