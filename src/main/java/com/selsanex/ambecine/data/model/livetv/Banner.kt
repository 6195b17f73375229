/*
 * Holds one live TV banner parsed by Gson, together with a mutable isAlarmSet flag that has no
 * SerializedName annotation, unlike every other property. writeToParcel and
 * CREATOR.createFromParcel must agree on the exact sequence and width of every int and string,
 * because Parcel values are read by position, not by name.
 */
package com.selsanex.ambecine.data.model.livetv

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("Id") val Id: Int?,
    @SerializedName("TvId") val TvId: Int?,
    @SerializedName("Name") val Name: String?,
    @SerializedName("BannerImage") val BannerImage: String?,
    @SerializedName("BannerDescription") val BannerDescription: String?,
    @SerializedName("BannerName") val BannerName: String?,
    @SerializedName("ShowTime") val ShowTime: String?,
    @SerializedName("IsReminder") val IsReminder: Boolean?,
    @SerializedName("IsClickable") val IsClickable: Boolean?,
    var isAlarmSet: Boolean = false
) : Parcelable {
    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For Id = 42 the parcel gets 1 then 42, but for null it gets only 0, so the reader must
        // check the flag before reading any value.
        if (Id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Id)
        }
        if (TvId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(TvId)
        }
        parcel.writeString(Name)
        parcel.writeString(BannerImage)
        parcel.writeString(BannerDescription)
        parcel.writeString(BannerName)
        parcel.writeString(ShowTime)
        if (IsReminder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its flag: true becomes 1, 1 and false becomes
            // 1, 0.
            parcel.writeInt(if (IsReminder) 1 else 0)
        }
        if (IsClickable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (IsClickable) 1 else 0)
        }
        // isAlarmSet is non-null, so it is written as a single int with no presence flag.
        parcel.writeInt(if (isAlarmSet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            // Kotlin evaluates arguments left to right, and each if reads its flag before its
            // value, so the reads happen in the same order as the writes.
            return Banner(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }
}
