/*
 * Holds one home-screen preview item that Gson fills from JSON keys matching the property names,
 * and lets it be passed in a Parcel between Android components. All six properties are nullable
 * strings. writeToParcel writes them in constructor order and CREATOR reads them back in that same
 * order, so the two must always change together.
 */
package com.selsanex.ambecine.data.model.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Preview(
    @SerializedName("mediaID") val mediaID: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("mediaUrl") val mediaUrl: String?,
    @SerializedName("mobileThumbnail") val mobileThumbnail: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("webThumbnail") val webThumbnail: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaID)
        parcel.writeString(category)
        parcel.writeString(mediaUrl)
        parcel.writeString(mobileThumbnail)
        parcel.writeString(title)
        parcel.writeString(webThumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Preview> {
        /**
         * Reads by position: each readString fills the next constructor argument, so writing in a
         * different order would silently swap fields such as title and mediaUrl.
         */
        override fun createFromParcel(parcel: Parcel): Preview {
            return Preview(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Preview?> {
            return arrayOfNulls(size)
        }
    }
}
