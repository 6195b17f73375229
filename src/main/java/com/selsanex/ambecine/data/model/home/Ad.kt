package com.selsanex.ambecine.data.model.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A local ad, kept by its lower-cased category. actionType "URL" opens actionUrl in a browser;
 * any other type opens the player with mediaID and category.
 */
data class Ad(
    @SerializedName("mediaID")
    val mediaID: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("actionType")
    val actionType: String?,
    @SerializedName("actionUrl")
    val actionUrl: String?,
    @SerializedName("mobileThumbnail")
    val mobileThumbnail: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable {
    // Reads in the order writeToParcel writes.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaID)
        parcel.writeString(category)
        parcel.writeString(actionType)
        parcel.writeString(actionUrl)
        parcel.writeString(mobileThumbnail)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ad> {
        override fun createFromParcel(parcel: Parcel): Ad {
            return Ad(parcel)
        }

        override fun newArray(size: Int): Array<Ad?> {
            return arrayOfNulls(size)
        }
    }
}
