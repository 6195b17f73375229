/*
 * Carries one web series entry parsed by Gson from JSON, with every property nullable, and makes
 * it Parcelable so it can cross Android component boundaries. Parcel serialization is positional.
 * writeToParcel emits the 19 properties in declaration order, and the Parcel constructor reads
 * them back in that same order. Adding, removing or reordering a property therefore means changing
 * both together. Strings go straight through writeString/readString, which carry null themselves.
 * The nullable Boolean and Int properties each take a presence int followed by the value.
 */
package com.selsanex.ambecine.data.model.webseries

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WebSeriesData(
    @SerializedName("category")
    val category: String?,
    @SerializedName("categoryID")
    val categoryID: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("genre")
    val genre: String?,
    @SerializedName("isAddedByUser")
    val isAddedByUser: Boolean?,
    @SerializedName("isLikedByUser")
    val isLikedByUser: Boolean?,
    @SerializedName("isPaid")
    val isPaid: String?,
    @SerializedName("mediaID")
    val mediaID: String?,
    @SerializedName("mediaUrl")
    val mediaUrl: String?,
    @SerializedName("mobileThumbnail")
    val mobileThumbnail: String?,
    @SerializedName("seasonId")
    val seasonId: String?,
    @SerializedName("seasonName")
    val seasonName: String?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("totalRows")
    val totalRows: Int?,
    @SerializedName("trailerUrl")
    val trailerUrl: String?,
    @SerializedName("webSeriesId")
    val webSeriesId: String?,
    @SerializedName("webSeriesName")
    val webSeriesName: String?,
    @SerializedName("webThumbnail")
    val webThumbnail: String?
) : Parcelable {
    /**
     * The Android framework looks up this CREATOR to rebuild instances. newArray only allocates a
     * null-filled array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<WebSeriesData>{
        override fun createFromParcel(parcel: Parcel): WebSeriesData {
            return WebSeriesData(parcel)
        }

        override fun newArray(size: Int): Array<WebSeriesData?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable Boolean/Int fields are preceded by an int marker (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The sequence here is the contract the Parcel constructor reads back, so any change must be
     * mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(categoryID)
        parcel.writeString(description)
        parcel.writeString(genre)
        // isAddedByUser = true writes 1, 1, and false writes 1, 0. null writes only 0, so the
        // constructor skips the second read for that field.
        if (isAddedByUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAddedByUser) 1 else 0)
        }
        if (isLikedByUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLikedByUser) 1 else 0)
        }
        // isPaid is a String rather than a Boolean, so it needs no presence marker.
        parcel.writeString(isPaid)
        parcel.writeString(mediaID)
        parcel.writeString(mediaUrl)
        parcel.writeString(mobileThumbnail)
        parcel.writeString(seasonId)
        parcel.writeString(seasonName)
        parcel.writeString(shortDescription)
        parcel.writeString(title)
        // totalRows = 25 writes 1, then 25. null writes a single 0.
        if (totalRows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalRows)
        }
        parcel.writeString(trailerUrl)
        parcel.writeString(webSeriesId)
        parcel.writeString(webSeriesName)
        parcel.writeString(webThumbnail)
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
