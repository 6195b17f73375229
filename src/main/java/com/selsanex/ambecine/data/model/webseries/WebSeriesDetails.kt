/*
 * Gson-mapped, parcelable web series response holding its detail, seasons, cast list and share
 * URL; the detail and both lists are nullable, so callers must handle missing keys.
 */
package com.selsanex.ambecine.data.model.webseries

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selsanex.ambecine.data.model.movie_detail.Starcast
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so Detail, Season and
 * Starcast must be types it can write.
 */
@Parcelize
data class WebSeriesDetails(


    @SerializedName("detail")
    val detail: Detail?,

    @SerializedName("seasons")
    val seasons: List<Season>?,

    @SerializedName("starcastList")
    val starcasts: List<Starcast>?,

    @SerializedName("mediaShareUrl")
    val mediaShareUrl: String

):Parcelable
