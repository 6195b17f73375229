/*
 * Holds a live-TV reply (message, nullable status and a nullable list of Data items), with its
 * fields bound to JSON keys by Gson, and moves it across a Parcel. The parcel constructor must
 * read the fields in exactly the order writeToParcel writes them.
 */
package com.galravan.tveverywhere.model.live_tv

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selsanex.ambecine.data.model.livetv.Data

data class LiveTVDataResponse(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Status")
    val status: Boolean?,
    @SerializedName("Data")
    val data: List<Data>?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // The count written before the items sets how many Data records are read. An empty
            // list writes count 0 and comes back as an empty list, not null.
            val size = parcel.readInt()
            val list = ArrayList<Data>(size)
            for (i in 0 until size) {
                list.add(Data.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: status false writes 1 and then 0, and is read back as false rather than
            // null.
            out.writeInt(if (status) 1 else 0)
        }
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveTVDataResponse> {
        override fun createFromParcel(parcel: Parcel): LiveTVDataResponse {
            return LiveTVDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<LiveTVDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
