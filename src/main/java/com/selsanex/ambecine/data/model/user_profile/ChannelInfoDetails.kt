/*
 * Describes a channel by its id, image path and name, as Gson reads them from JSON, and lets it
 * travel in a Parcel. Any of the three strings may be null.
 */
package com.selsanex.ambecine.data.model.user_profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChannelInfoDetails(
    @SerializedName("channelId")
    val channelId: String?,
    @SerializedName("channelImagePath")
    val channelImagePath: String?,
    @SerializedName("channelName")
    val channelName: String?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order channelId, channelImagePath, channelName must stay the same as the read order in
     * the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(channelImagePath)
        parcel.writeString(channelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelInfoDetails> {
        override fun createFromParcel(parcel: Parcel): ChannelInfoDetails {
            return ChannelInfoDetails(parcel)
        }

        override fun newArray(size: Int): Array<ChannelInfoDetails?> {
            return arrayOfNulls(size)
        }
    }
}
