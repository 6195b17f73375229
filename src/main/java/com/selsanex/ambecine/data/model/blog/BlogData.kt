/*
 * Blog entry that Gson fills from JSON, each key matching its property name, and that Android can
 * pass between components as a Parcelable. Every property is nullable, so absent keys leave nulls
 * that callers must handle. The @field: target puts @Expose and @SerializedName on the backing
 * fields, where Gson looks for them.
 */
package com.selsanex.ambecine.data.model.blog

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Generates the parcel writing and CREATOR from the constructor properties, so any new property is
 * parcelled without extra code.
 */
@Parcelize
data class BlogData(
    @field:Expose
    @field:SerializedName("actionBy")
    val actionBy: String?,
    @field:Expose
    @field:SerializedName("author")
    val author: String?,
    @field:Expose
    @field:SerializedName("createdBy")
    val createdBy: String?,
    @field:Expose
    @field:SerializedName("createdByName")
    val createdByName: String?,
    @field:Expose
    @field:SerializedName("createdOn")
    val createdOn: String?,
    @field:Expose
    @field:SerializedName("descriptions")
    val descriptions: String?,

    @field:Expose
    @field:SerializedName("id")
    val id: Int?,

    @field:Expose
    @field:SerializedName("imagePath")
    val imagePath: String?,

    @field:Expose
    @field:SerializedName("shortDescription")
    val shortDescription: String?,

    @field:Expose
    @field:SerializedName("blogContent")
    val blogContent: String?,

    @field:Expose
    @field:SerializedName("title")
    val title: String?,

		@field:Expose
		@field:SerializedName("contentLink")
		val contentLink: String?,

		@field:Expose
		@field:SerializedName("handle")
		val handle: String?
):Parcelable
