/*
 * Models one device session record read from JSON. Every field carries @Expose, so a Gson instance
 * set to map only exposed fields still fills all of them. The parcel constructor and writeToParcel
 * share a fixed order: four strings, the int id, then four more strings. Every field is non-null,
 * so the reading side expects each string slot to hold a value.
 */
package com.selsanex.ambecine.data.model.devices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DevicesData(
    @field:Expose
    @field:SerializedName("deviceID")
    val deviceID: String,
    @field:Expose
    @field:SerializedName("deviceName")
    val deviceName: String,
    @field:Expose
    @field:SerializedName("deviceOS")
    val deviceOS: String,
    @field:Expose
    @field:SerializedName("deviceType")
    val deviceType: String,
    @field:Expose
    @field:SerializedName("id")
    val id: Int,
    @field:Expose
    @field:SerializedName("logOutOn")
    val logOutOn: String,
    @field:Expose
    @field:SerializedName("loginOn")
    val loginOn: String,
    @field:Expose
    @field:SerializedName("tokenID")
    val tokenID: String,
    @field:Expose
    @field:SerializedName("token")
    val token: String
) : Parcelable {
    /**
     * Each readString()!! throws a NullPointerException when its slot reads as null. The reads
     * must keep the order used in writeToParcel, with id read fifth as an int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceID)
        parcel.writeString(deviceName)
        parcel.writeString(deviceOS)
        parcel.writeString(deviceType)
        parcel.writeInt(id)
        parcel.writeString(logOutOn)
        parcel.writeString(loginOn)
        parcel.writeString(tokenID)
        parcel.writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<DevicesData> {
        override fun createFromParcel(parcel: Parcel): DevicesData {
            return DevicesData(parcel)
        }

        override fun newArray(size: Int): Array<DevicesData?> {
            return arrayOfNulls(size)
        }
    }
}
