/*
 * Gson-mapped, Parcelable payload that names the device, media item and user for removing
 * downloaded content.
 */
package com.selsanex.ambecine.data.model.download

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoveDownloadContent(
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("mediaID") val mediaID: String?,
    @SerializedName("userId") val userId: String?
) : Parcelable
