/*
 * Parcelable pair of nullable strings, type and data, used to pass a cast entry between Android
 * components.
 */
package com.selsanex.ambecine.data.model

import android.os.Parcel
import android.os.Parcelable

data class StarCastModel(val type: String?, val data: String?) : Parcelable {
    /**
     * Reads type and then data, the same order writeToParcel writes them. readString may return
     * null, which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StarCastModel> {
        override fun createFromParcel(parcel: Parcel): StarCastModel {
            return StarCastModel(parcel)
        }

        override fun newArray(size: Int): Array<StarCastModel?> {
            return arrayOfNulls(size)
        }
    }
}
