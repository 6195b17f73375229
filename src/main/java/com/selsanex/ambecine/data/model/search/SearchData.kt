/*
 * Holds the parameters of a search request as a Parcelable: key, genre, culture, language, paging,
 * user and category, each under its Gson name.
 */
package com.selsanex.ambecine.data.model.search

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchData (
    @SerializedName("Genre")
    val Genre: String?,
    @SerializedName("culture")
    val culture: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("languageId")
    val languageId: String?,
    @SerializedName("pageNo")
    val pageNo: Int?,
    @SerializedName("pageSize")
    val pageSize: Int?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("categoryId")
    val categoryId: String? = "0",

) : Parcelable
