/*
 * Holds a live-TV reply with a message, an optional status and one LiveTvData payload, bound to
 * JSON keys by Gson, and flattens it into a Parcel and back. The parcel constructor reads the
 * message, the status flag and the payload in the same order writeToParcel emits them.
 */
package com.galravan.tveverywhere.model.live_tv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selsanex.ambecine.data.model.livetv.LiveTvData

data class LiveTVResponse(

    @SerializedName("Message")
    val message: String?,

    @SerializedName("Status")
    val status: Boolean?,

    @SerializedName("Data")
    val data: LiveTvData
) : Parcelable {
    // The status is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        LiveTvData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (status) 1 else 0)
        }
        // data is non-null, so it is written without a presence flag, and the reader always
        // expects a LiveTvData record next.
        data.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveTVResponse> {
        override fun createFromParcel(parcel: Parcel): LiveTVResponse {
            return LiveTVResponse(parcel)
        }

        override fun newArray(size: Int): Array<LiveTVResponse?> {
            return arrayOfNulls(size)
        }
    }
}
