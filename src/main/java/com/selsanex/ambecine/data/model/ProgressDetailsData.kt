/*
 * Carries a preview's text, media URLs, time, type and logo image between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the six fields in the same
 * order, because a Parcel is read back by position.
 */
package com.selsanex.ambecine.data.model

import android.os.Parcel
import android.os.Parcelable
import com.selsanex.ambecine.utils.PreviewType

class ProgressDetailsData(
    val text: String,
    val imageUrl: String,
    val time: Long,
    val videoUrl: String,
    val type: PreviewType,
    val logoImage: String
) : Parcelable {
    /**
     * Each !! throws if a string comes back null, and the type is rebuilt from the constant name
     * written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        enumValueOf(parcel.readString()!!),
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(imageUrl)
        parcel.writeLong(time)
        parcel.writeString(videoUrl)
        // Stored by name, so renaming a PreviewType constant makes enumValueOf throw on the
        // reading side.
        parcel.writeString(type.name)
        parcel.writeString(logoImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressDetailsData> {
        override fun createFromParcel(parcel: Parcel): ProgressDetailsData {
            return ProgressDetailsData(parcel)
        }

        override fun newArray(size: Int): Array<ProgressDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
