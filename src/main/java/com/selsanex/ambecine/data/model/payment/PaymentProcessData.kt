/*
 * Holds the identifiers of one payment attempt: order, package, gateway, payment, signature and
 * customer. Gson maps them from the capitalised JSON keys in the annotations. The class implements
 * Parcelable so the data can pass between Android components. All six fields are nullable Strings
 * written with writeString and read with readString, which carry null directly, so no presence
 * flags are needed.
 */
package com.selsanex.ambecine.data.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentProcessData(
        @SerializedName("Order_id")
        val orderId: String?,
        @SerializedName("PackageID")
        val packageID: String?,
        @SerializedName("PaymentGatewayID")
        val paymentGatewayID: String?,
        @SerializedName("Payment_id")
        val paymentId: String?,
        @SerializedName("Signature")
        val signature: String?,
        @SerializedName("CustomerID")
        val customerID: String?
) : Parcelable {
        /**
         * The six reads must follow writeToParcel's order exactly: orderId, packageID,
         * paymentGatewayID, paymentId, signature, customerID. Swapping two writes without swapping
         * the matching reads would silently swap those values on the receiving side.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(orderId)
                parcel.writeString(packageID)
                parcel.writeString(paymentGatewayID)
                parcel.writeString(paymentId)
                parcel.writeString(signature)
                parcel.writeString(customerID)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentProcessData> {
                override fun createFromParcel(parcel: Parcel): PaymentProcessData {
                        return PaymentProcessData(parcel)
                }

                override fun newArray(size: Int): Array<PaymentProcessData?> {
                        return arrayOfNulls(size)
                }
        }
}
