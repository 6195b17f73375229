package com.selsanex.ambecine.data.model.movie_detail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One catalogue item (movie, series or video) as the lists, search and the detail page send it.
 */
@Parcelize
data class MovieDetail(
    @SerializedName("totalRows")
    val totalRows: Int?,
    @SerializedName("playListId")
    val playListId: Int?,
    @SerializedName("mediaPriority")
    val mediaPriority: Int?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("mediaID")
    val mediaID: String?,
    @SerializedName("webSeriesID")
    val webSeriesID: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("webThumbnail")
    val webThumbnail: String?,
    @SerializedName("mobileThumbnail")
    val mobileThumbnail: String?,
    @SerializedName("mediaUrl")
    val mediaUrl: String?,
    @SerializedName("trailerUrl")
    val trailerUrl: String?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("isPaid")
    val isPaid: Boolean?,
    @SerializedName("categoryID")
    val categoryID: Int?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("isAddedByUser")
    val isAddedByUser: Boolean?,
    @SerializedName("isLikedByUser")
    val isLikedByUser: Boolean?,
    @SerializedName("isDownload")
    val isDownload: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("genre")
    val genre: String?,
    @SerializedName("actionBy")
    val actionBy: Int?,
    @SerializedName("isUserSubscribed")
    val isUserSubscribed: Boolean?,
    @SerializedName("releasedYear")
    val releasedYear: String?,
    @SerializedName("cultures")
    val cultures: String?,
    @SerializedName("ageRangeId")
    val ageRangeId: String?,
    @SerializedName("starCastName")
    val starCastName: String?,
    @SerializedName("packagePlanMediaId")
    val packagePlanMediaId: String?
) : Parcelable
