/*
 * Parcelable model for a home slider entry, written and read field by field in declaration order.
 * The ten strings go first, then the four nullable flags through writeValue. Last comes
 * isDownload, which cannot be null and travels as an int. Reading must match writing position for
 * position.
 */
package com.selsanex.ambecine.data.model.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A home slider entry, also shown by ProgramInfoSheet. subCategory is the category the player
 * is opened with; isAddedByUser is flipped locally when the user taps "my list".
 */
data class Banner(
    @SerializedName("mediaID")
    val mediaID: String?,
    @SerializedName("mediaTitle")
    val mediaTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subCategory")
    val subCategory: String?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("mobileThumbnail")
    val mobileThumbnail: String?,
    @SerializedName("webThumbnail")
    val webThumbnail: String?,
    @SerializedName("releaseYear")
    val releaseYear: String?,
    @SerializedName("ageRangeId")
    val ageRangeId: String?,
    @SerializedName("isAddedByUser")
    var isAddedByUser: Boolean?,
    @SerializedName("isMyList")
    val isMyList: Boolean?,
    @SerializedName("isInfoButton")
    val isInfoButton: Boolean?,
    @SerializedName("isPlayButton")
    val isPlayButton: Boolean?,
    @SerializedName("isDownload")
    val isDownload: Boolean
) : Parcelable {
    // Reads in the order writeToParcel writes; nullable numbers and booleans go through
    // writeValue/readValue, which keep null.
    constructor(parcel: Parcel) : this(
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
        parcel.readValue(null) as Boolean?,
        parcel.readValue(null) as Boolean?,
        parcel.readValue(null) as Boolean?,
        parcel.readValue(null) as Boolean?,
        parcel.readInt() != 0
    )

    /**
     * The order must match the Parcel constructor; moving subCategory after duration here alone
     * would give each field the other's value when read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaID)
        parcel.writeString(mediaTitle)
        parcel.writeString(title)
        parcel.writeString(subCategory)
        parcel.writeString(shortDescription)
        parcel.writeString(duration)
        parcel.writeString(mobileThumbnail)
        parcel.writeString(webThumbnail)
        parcel.writeString(releaseYear)
        parcel.writeString(ageRangeId)
        parcel.writeValue(isAddedByUser)
        parcel.writeValue(isMyList)
        parcel.writeValue(isInfoButton)
        parcel.writeValue(isPlayButton)
        // Written as 1 or 0 and read back as readInt() != 0, so true writes 1 and any nonzero
        // value reads as true.
        parcel.writeInt(if (isDownload) 1 else 0)
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin exposes it as the static field Android looks up when rebuilding a
     * Banner from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(parcel)
        }

        /**
         * Used when a Parcel holds an array of banners; every slot starts null until it is filled.
         */
        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }
}
