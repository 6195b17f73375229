/*
 * Gson fills these three nullable lists from the JSON keys cultures, genres and reportReasons, and
 * each list reuses GenreData as its element type.
 */
package com.selsanex.ambecine.data.model.category

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selsanex.ambecine.data.model.genre.GenreData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets the whole response be passed between Android components.
 */
@Parcelize
data class CategoryResponseData(
    @SerializedName("cultures")
    val cultures: List<GenreData>?,
    @SerializedName("genres")
    val genres: List<GenreData>?,
    @SerializedName("reportReasons")
    val reportReasons: List<GenreData>?
) : Parcelable
