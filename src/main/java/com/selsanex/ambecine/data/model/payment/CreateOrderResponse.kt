/*
 * Holds the two ids and the amount returned for a created order, mapped from JSON by Gson, and
 * makes them Parcelable. The amount arrives under the capitalised key Amount.
 */
package com.selsanex.ambecine.data.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("Amount")
    val amount: String?
) : Parcelable {

    /**
     * All three fields are nullable strings, so no presence flag is needed. createFromParcel must
     * read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(orderId)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateOrderResponse> {
        override fun createFromParcel(parcel: Parcel): CreateOrderResponse {
            return CreateOrderResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateOrderResponse?> {
            return arrayOfNulls(size)
        }
    }


}
