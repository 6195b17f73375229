/*
 * Holds one playback history record whose fields Gson maps to and from the JSON keys named in the
 * annotations, and lets Android pass it between components as a Parcelable. The secondary
 * constructor, reached through CREATOR, reads values back in exactly the order writeToParcel
 * writes them, so both must change together. All fields are nullable.
 */
package com.selsanex.ambecine.data.model.play_history

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlayHistory(
		@SerializedName("action")val action : String?,
		@SerializedName("mediaId")val mediaId : String?,
		@SerializedName("playDuration")val playDuration : String?,
		@SerializedName("currentPosition")val currentPosition : String?,
		@SerializedName("status")val status : String?,
		@SerializedName("userAgent")val userAgent : String?,
		@SerializedName("userId")val userId : String?,
		@SerializedName("deviceId")val deviceId : String?,
		@SerializedName("historyid")val historyid : Int?
) : Parcelable {
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			// a leading 0 marks a missing history id
			if (parcel.readInt() == 0) null else parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(action)
		parcel.writeString(mediaId)
		parcel.writeString(playDuration)
		parcel.writeString(currentPosition)
		parcel.writeString(status)
		parcel.writeString(userAgent)
		parcel.writeString(userId)
		parcel.writeString(deviceId)
		// An Int can't hold null, so a 1/0 presence flag comes first; e.g. historyid 7 writes 1
		// then 7, and the reader takes a second int only after a nonzero flag.
		if (historyid == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(historyid)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PlayHistory> {
		override fun createFromParcel(parcel: Parcel): PlayHistory {
			return PlayHistory(parcel)
		}

		override fun newArray(size: Int): Array<PlayHistory?> {
			return arrayOfNulls(size)
		}
	}
}
