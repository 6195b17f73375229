/*
 * Carries one playlist entry that Gson fills from the JSON keys value, text and type, and that
 * Android can pass between components as a Parcelable.
 */
package com.selsanex.ambecine.data.model.upload_video

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddPlaylistResponse(
    @SerializedName("value")
    val id: String?,
    @SerializedName("text")
    val name: String?,
    @SerializedName("type")
    val vType: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Write order must match the reads in the Parcel constructor, or id, name and vType would
     * silently swap on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(vType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddPlaylistResponse> {
        override fun createFromParcel(parcel: Parcel): AddPlaylistResponse {
            return AddPlaylistResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddPlaylistResponse?> {
            return arrayOfNulls(size)


        }
    }
}
