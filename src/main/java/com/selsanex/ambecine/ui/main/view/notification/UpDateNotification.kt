/*
 * Holds a device's notification update request. Gson maps it to and from JSON under the
 * SerializedName keys, and it can also be written to and read from a Parcel. writeToParcel and
 * createFromParcel must use the same field order, action through deviceID; otherwise the fields
 * come back in the wrong properties.
 */
package com.selsanex.ambecine.ui.main.view.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpDateNotification(
    @SerializedName("Action")
    val action: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("deviceType")
        val deviceType: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("userid")
        val userid: String?,
    @SerializedName("deviceID")
    val deviceID: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(description)
        parcel.writeString(deviceType)
        parcel.writeString(token)
        parcel.writeString(userid)
        parcel.writeString(deviceID)
    }

    override fun describeContents(): Int {
        // Zero marks that no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpDateNotification> {
        override fun createFromParcel(parcel: Parcel): UpDateNotification {
            return UpDateNotification(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpDateNotification?> {
            // Returns an array of nulls for the framework to fill.
            return arrayOfNulls(size)
        }
    }
}
