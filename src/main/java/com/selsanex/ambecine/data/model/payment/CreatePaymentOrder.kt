/*
 * Holds the code, gatewayid, mediaid, orderType and packageid values for a payment order, mapped
 * by Gson, and lets them pass through a Parcel. writeToParcel and CREATOR.createFromParcel share
 * one field order, so both must change together.
 */
package com.selsanex.ambecine.data.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreatePaymentOrder(
    @SerializedName("code")
    val code: String?,
    @SerializedName("gatewayid")
    val gatewayid: String?,
    @SerializedName("mediaid")
    val mediaid: Int?,
    @SerializedName("orderType")
    val orderType: String?,
    @SerializedName("packageid")
    val packageid: String?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(gatewayid)
        // A mediaid of 42 writes 1 then 42. A null mediaid writes only 0, which the reader turns
        // back into null without a second read.
        if (mediaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mediaid)
        }
        parcel.writeString(orderType)
        parcel.writeString(packageid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatePaymentOrder> {
        override fun createFromParcel(parcel: Parcel): CreatePaymentOrder {
            // Only mediaid is read as a flag followed by an optional Int. The other four fields
            // are plain readString calls.
            return CreatePaymentOrder(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreatePaymentOrder?> {
            return arrayOfNulls(size)
        }
    }


}
