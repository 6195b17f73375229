/*
 * Holds a name, image and duration string plus an integer type, and lets Android pass the object
 * between components by writing these four fields to a Parcel and reading them back in the same
 * order through the nested Creator.
 */
package com.selsanex.ambecine.data.model.livetv

import android.os.Parcel
import android.os.Parcelable

data class HomeItemModel(
    val name: String,
    val image: String,
    val duration: String,
    val type: Int

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(duration)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeItemModel> {
        override fun createFromParcel(parcel: Parcel): HomeItemModel {
            // Reads the fields in writeToParcel's order. The non-null assertions hold for parcels
            // from writeToParcel, because all three strings are non-null when written.
            return HomeItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<HomeItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeItemModel> = Creator()
    }
}
