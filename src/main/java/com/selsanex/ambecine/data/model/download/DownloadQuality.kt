/*
 * Maps the Gson JSON for a media item's download quality options and the user's subscription and
 * purchase flags, plus a local selection flag.
 */
package com.selsanex.ambecine.data.model.download

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The false defaults apply only when the object is built through the Kotlin constructor.
 * selectedQuality has no SerializedName, so Gson matches it by its field name.
 */
@Parcelize
data class DownloadQuality(
    @SerializedName("contentPath") val contentPath: String?,
    @SerializedName("mediaID") val mediaID: String?,
    @SerializedName("qualityType") var qualityType: String?,
    @SerializedName("isUserSubscribed") var isUserSubscribed: Boolean? = false,
    @SerializedName("isPackagePurchased") var isPackagePurchased: Boolean? = false,
    @SerializedName("userId") val userId: String?,
    @SerializedName("contentQuality_Low") val contentQualityLow: String?,
    @SerializedName("contentQuality_Medium") val contentQualityMedium: String?,
    @SerializedName("contentQuality_High") val contentQualityHigh: String?,
    var selectedQuality: Boolean = false
) : Parcelable
