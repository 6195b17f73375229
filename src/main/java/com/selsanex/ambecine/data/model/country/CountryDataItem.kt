/*
 * Describes one country option that Gson fills from JSON. The selected flag has no JSON key and
 * defaults to false, so it can be toggled in memory. It is parceled in the order code, shortName,
 * text, value, selected.
 */
package com.selsanex.ambecine.data.model.country

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CountryDataItem(
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("shortName")
    val shortName: String?,
    @field:SerializedName("text")
    val text: String,
    @field:SerializedName("value")
    val value: String?,
    var selected: Boolean = false
) : Parcelable {
    /**
     * text is non-null, so the !! throws if its slot reads as null. selected comes back true for
     * any nonzero int, matching the 1/0 that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(shortName)
        parcel.writeString(text)
        parcel.writeString(value)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CountryDataItem> {
        override fun createFromParcel(parcel: Parcel): CountryDataItem {
            return CountryDataItem(parcel)
        }

        override fun newArray(size: Int): Array<CountryDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
