/*
 * Parcelable model for a community video, so it can be written into a Parcel such as a Bundle. A
 * Parcel is read by position, so the secondary constructor must read fields in the same order
 * writeToParcel writes them. The order is the seventeen constructor properties, then the three
 * body fields.
 */
package com.selsanex.ambecine.data.model.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A community video or short (contentType "video" or "short"; createdOn is MM/dd/yyyy HH:mm:ss).
 * currentPosition, adapterType and adapterPosition are set by the adapters that show it and are
 * not part of the JSON.
 */
data class CommunityVideo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("userID")
    val userID: String?,
    @SerializedName("contentType")
    val contentType: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("thumbnailPath")
    val thumbnailPath: String?,
    @SerializedName("playPath")
    val playPath: String?,
    @SerializedName("contentShareUrl")
    val contentShareUrl: String?,
    @SerializedName("channelName")
    val channelName: String?,
    @SerializedName("channelImagePath")
    val channelImagePath: String?,
    @SerializedName("createdOn")
    val createdOn: String?,
    @SerializedName("totalView")
    val totalView: Int?,
    @SerializedName("totalLikes")
    var totalLikes: Int?,
    @SerializedName("totalComment")
    var totalComment: Int?,
    @SerializedName("totalShared")
    var totalShared: Int?,
    @SerializedName("isLikedByUser")
    var isLikedByUser: Boolean?,
    @SerializedName("isAddedByUser")
    var isAddedByUser: Boolean?
) : Parcelable {
    /**
     * Declared in the body, so they are left out of the data class's equals, hashCode, copy and
     * toString; two videos that differ only here compare equal.
     */
    var currentPosition: Int = 0
    var adapterType: Int = 0
    var adapterPosition: Int = 0

    // Reads in the order writeToParcel writes; nullable numbers and booleans go through
    // writeValue/readValue, which keep null.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Boolean?,
        parcel.readValue(null) as Boolean?
    ) {
        // Read after the primary constructor has used the first seventeen values, matching the
        // three writeInt calls that end writeToParcel.
        currentPosition = parcel.readInt()
        adapterType = parcel.readInt()
        adapterPosition = parcel.readInt()
    }

    /**
     * A new field must be added at the same position here and in the Parcel constructor; a
     * mismatch shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(userID)
        parcel.writeString(contentType)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(thumbnailPath)
        parcel.writeString(playPath)
        parcel.writeString(contentShareUrl)
        parcel.writeString(channelName)
        parcel.writeString(channelImagePath)
        parcel.writeString(createdOn)
        parcel.writeValue(totalView)
        parcel.writeValue(totalLikes)
        parcel.writeValue(totalComment)
        parcel.writeValue(totalShared)
        parcel.writeValue(isLikedByUser)
        parcel.writeValue(isAddedByUser)
        parcel.writeInt(currentPosition)
        parcel.writeInt(adapterType)
        parcel.writeInt(adapterPosition)
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin exposes it as the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<CommunityVideo> {
        override fun createFromParcel(parcel: Parcel): CommunityVideo {
            return CommunityVideo(parcel)
        }

        /**
         * Used when a Parcel holds an array of videos; every slot starts null until it is filled.
         */
        override fun newArray(size: Int): Array<CommunityVideo?> {
            return arrayOfNulls(size)
        }
    }
}
