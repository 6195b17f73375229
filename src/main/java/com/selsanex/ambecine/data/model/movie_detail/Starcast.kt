/*
 * Describes one cast member in MovieDetailsResponse.starcasts; Gson fills its nullable display
 * name, type and ID from the named JSON keys.
 */
package com.selsanex.ambecine.data.model.movie_detail

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Starcast(
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("iStarcastType")
    val iStarcastType: String?,
    @SerializedName("starcastID")
    val starcastID: String?
) : Parcelable
