/*
 * Carries one get-started entry (background image, description, optional hDescription, id, title
 * and a boolean flag) through an Android Parcel. writeToParcel and the Parcel constructor walk the
 * six fields in the same order, so any added or reordered field has to change on both sides.
 */
package com.selsanex.ambecine.data.model.get_started

import android.os.Parcel
import android.os.Parcelable

data class GetStartedData(
    val backgroundImage: String,
    val description: String,
    val hDescription: String?,
    val id: Int, val title: String,
    val isViewDescription: Boolean
) : Parcelable {
    /**
     * The !! on backgroundImage, description and title throws if a null string is read back. Their
     * non-null types keep writeToParcel from writing null there. hDescription alone may come back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImage)
        parcel.writeString(description)
        parcel.writeString(hDescription)
        parcel.writeInt(id)
        parcel.writeString(title)
        // The flag is stored as 1 or 0, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (isViewDescription) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetStartedData> {
        override fun createFromParcel(parcel: Parcel): GetStartedData {
            return GetStartedData(parcel)
        }

        override fun newArray(size: Int): Array<GetStartedData?> {
            return arrayOfNulls(size)
        }
    }
}
