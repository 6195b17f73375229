/*
 * Carries a payment gateway's id and name, which Gson fills from the JSON keys in the annotations,
 * and implements Parcelable so it can be passed between Android components. The Parcel holds no
 * field names, so writeToParcel and the Parcel constructor must handle id and name in the same
 * order.
 */
package com.selsanex.ambecine.data.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentGateway(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?
) : Parcelable {
        /**
         * Reads the two strings back in the order writeToParcel wrote them. A null string written
         * with writeString comes back as null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(name)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentGateway> {
                override fun createFromParcel(parcel: Parcel): PaymentGateway {
                        return PaymentGateway(parcel)
                }

                override fun newArray(size: Int): Array<PaymentGateway?> {
                        return arrayOfNulls(size)
                }
        }
}
