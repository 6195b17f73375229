/*
 * Carries a device's ID, token ID, token and type, which Gson matches to the JSON keys given in
 * SerializedName.
 */
package com.selsanex.ambecine.data.model.logout_device

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoutDeviceModel(
    @SerializedName("deviceID")
    val deviceID: String?,
    @SerializedName("tokenID")
    val tokenID: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable
