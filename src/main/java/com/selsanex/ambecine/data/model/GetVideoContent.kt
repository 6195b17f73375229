package com.selsanex.ambecine.data.model

import com.google.gson.annotations.SerializedName

/**
 * One uploaded community video as the edit screen loads it (Community/GetCommunityContent).
 */
data class GetVideoContent(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("contentType")
    val contentType: String?,
    @SerializedName("thumbnailPath")
    val thumbnailPath: String?,
    @SerializedName("playPath")
    val playPath: String?,
    @SerializedName("cultureId")
    val cultureId: String?,
    @SerializedName("genreId")
    val genreId: String?,
    @SerializedName("playListId")
    val playListId: String?
)
