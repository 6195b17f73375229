/*
 * Holds dialog flags and current and minimum version numbers for Android and iOS. Gson maps each
 * field to the JSON key in its SerializedName. The same data is flattened into a Parcel and
 * rebuilt from one. writeToParcel and Creator.createFromParcel must handle the six fields in the
 * same order. Every parameter has a default, so AppUpdate() gives false flags and 0.0 versions.
 */
package com.selsanex.ambecine.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppUpdate(
    @SerializedName("android_dialog")
    var android_dialog: Boolean = false,
    @SerializedName("current_android_version")
    var current_android_version: Double = 0.0,
    @SerializedName("current_ios_version")
    var current_ios_version: Double = 0.0,
    @SerializedName("ios_dialog")
    var ios_dialog: Boolean = false,
    @SerializedName("min_android")
    var min_android: Double = 0.0,
    @SerializedName("min_ios")
    var min_ios: Double = 0.0
) : Parcelable {

    /**
     * Booleans are written as ints, 1 for true and 0 for false, because the field order here must
     * match createFromParcel exactly; swapping two writeDouble calls would silently put, for
     * example, min_android into min_ios.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (android_dialog) 1 else 0)
        parcel.writeDouble(current_android_version)
        parcel.writeDouble(current_ios_version)
        parcel.writeInt(if (ios_dialog) 1 else 0)
        parcel.writeDouble(min_android)
        parcel.writeDouble(min_ios)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppUpdate> {
        override fun createFromParcel(parcel: Parcel): AppUpdate {
            // Values are read back in write order, and any nonzero int becomes true, so the 1
            // written for a true flag restores true.
            return AppUpdate(
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AppUpdate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppUpdate> = Creator()
    }
}
