/*
 * Holds one item with an id, an image, a name and a URL, read from JSON by Gson, and copies it
 * through a Parcel. writeToParcel and the Parcel constructor handle the fields in the same order:
 * id, image, name, url.
 */
package com.selsanex.ambecine.data.model.livetv

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("Image")
    val image: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Url")
    val url: String?
) : Parcelable {
    // The id is stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {}

    /**
     * A null id is written as a single 0, and id 7 is written as 1, 7. The constructor reads the
     * flag first, so the strings after it line up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls this companion to rebuild a Data from a Parcel, and it passes the Parcel
     * straight to the constructor.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
