/*
 * Holds one genre entry that Gson maps from the JSON fields text, value and type, plus a local
 * selected flag, and lets it travel through an Android Parcel. writeToParcel and the Parcel
 * constructor must use the same order: three nullable strings, then the flag as an int.
 */
package com.selsanex.ambecine.data.model.genre

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GenreData(
    @SerializedName("text")
    @Expose
    val text: String?,

    @SerializedName("value")
    @Expose
    val value: String?,

    @SerializedName("type")
    @Expose
    val type: String?,

    var selected: Boolean = false
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, and any nonzero int restores
     * selected as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(value)
        parcel.writeString(type)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework can find it when it rebuilds
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GenreData> {
        override fun createFromParcel(parcel: Parcel): GenreData {
            return GenreData(parcel)
        }

        override fun newArray(size: Int): Array<GenreData?> {
            return arrayOfNulls(size)
        }
    }
}
