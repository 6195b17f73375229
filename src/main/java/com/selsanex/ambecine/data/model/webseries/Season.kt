/*
 * Holds a season's id and name, mapped from JSON keys by Gson, and lets it pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order.
 */
package com.selsanex.ambecine.data.model.webseries

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Season(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("seasonName")
    val seasonName: String?
) : Parcelable {
    // A leading int marks whether the nullable id follows (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * The order must match the Parcel constructor: the id marker and value come first, then the
     * name. For example, id 3 writes 1 then 3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(seasonName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Season> {
        override fun createFromParcel(parcel: Parcel): Season {
            return Season(parcel)
        }

        override fun newArray(size: Int): Array<Season?> {
            return arrayOfNulls(size)
        }
    }
}
