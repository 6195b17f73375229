/*
 * Holds a movie's detail, comments, related items and cast, which Gson reads from the JSON keys
 * given in SerializedName.
 */
package com.selsanex.ambecine.data.model.movie_detail

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only mediaShareUrl is declared non-null; Parcelize generates the Parcelable code.
 */
@Parcelize
data class MovieDetailsResponse(
    @SerializedName("comments")
    val comments: List<String>?,
    @SerializedName("detail")
    val detail: MovieDetail?,
    @SerializedName("relatedItems")
    val relatedItems: List<MovieDetail>?,
    @SerializedName("starcasts")
    val starcasts: List<Starcast>?,
    @SerializedName("mediaShareUrl")
    val mediaShareUrl: String
) : Parcelable
