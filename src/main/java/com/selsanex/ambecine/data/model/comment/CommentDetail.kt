/*
 * Describes one comment as Gson reads it from JSON: its text, timing fields, delete flag and the
 * author's name, profile image and user ids.
 */
package com.selsanex.ambecine.data.model.comment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field is nullable, and uSerObjectID differs from its JSON key only by dropping the
 * underscore in uSer_ObjectID.
 */
@Parcelize
data class CommentDetail(
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("createdOn")
    val createdOn: String?,
    @SerializedName("data")
    val data: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isdelete")
    val isdelete: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profileimage")
    val profileimage: String?,
    @SerializedName("uSerID")
    val uSerID: String?,
    @SerializedName("uSer_ObjectID")
    val uSerObjectID: String?
) : Parcelable
