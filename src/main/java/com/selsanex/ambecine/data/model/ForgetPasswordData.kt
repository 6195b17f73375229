/*
 * Gson maps userID and password to their JSON keys; password is non-null, userID may be null.
 */
package com.selsanex.ambecine.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForgetPasswordData(
    @Expose @SerializedName("userID") val userID: String?,
    @Expose @SerializedName("password") val password: String
)
