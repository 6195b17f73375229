/*
 * Carries one radio entry between Android components as a Parcelable, with the secondary
 * constructor reading fields in the same order writeToParcel writes them.
 */
package com.selsanex.ambecine.data.model.radio

import android.os.Parcel
import android.os.Parcelable

data class RadioData(
		 val fullDescriptions: String?,
		 val id: String,
		 val imagePath: String?,
		 val isPublish: String?,
		 val payURL: String?,
		 val shortDescription: String,
		 val title: String?,
		 var isPlaying: Boolean = false
) : Parcelable {
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()!!,
			parcel.readString(),
			parcel.readInt() != 0) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(fullDescriptions)
		parcel.writeString(id)
		parcel.writeString(imagePath)
		parcel.writeString(isPublish)
		parcel.writeString(payURL)
		parcel.writeString(shortDescription)
		parcel.writeString(title)
		// The Boolean travels as an int: true writes 1, and on read any nonzero value becomes
		// true.
		parcel.writeInt(if (isPlaying) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RadioData> {
		override fun createFromParcel(parcel: Parcel): RadioData {
			return RadioData(parcel)
		}

		override fun newArray(size: Int): Array<RadioData?> {
			return arrayOfNulls(size)
		}
	}
}
