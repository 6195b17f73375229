/*
 * Holds payment settings decoded by Gson: a numeric id, two Boolean flags, a list of
 * PaymentGateway entries and a support number. It implements Parcelable by hand. Because the Int
 * and Boolean fields are nullable, writeToParcel writes a presence int before each one. The Parcel
 * constructor must read exactly the same sequence of ints in the same order. Each gateway in the
 * list is nested as its own PaymentGateway encoding behind its own presence flag. A change to one
 * side must be mirrored on the other, or every later read shifts.
 */
package com.selsanex.ambecine.data.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("isRazorPay")
        val isRazorPay: Boolean?,
        @SerializedName("isStripe")
        val isStripe: Boolean?,
        @SerializedName("paymentGateway")
        val paymentGateway: List<PaymentGateway?>?,
        @SerializedName("supportNumber")
        val supportNumber: String?
) : Parcelable {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                        // The count is written before the elements, so it sizes the list and
                        // drives the loop. For example, the list [g, null] is written as 1, 2, 1,
                        // then g's id and name, then 0.
                        val size = parcel.readInt()
                        val list = ArrayList<PaymentGateway?>(size)
                        repeat(size) {
                                // The element's own flag is read first, and only then does
                                // PaymentGateway.createFromParcel read the two strings that the
                                // gateway's writeToParcel wrote.
                                list.add(if (parcel.readInt() == 0) null else PaymentGateway.createFromParcel(parcel))
                        }
                        list
                },
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(id)
                }
                if (isRazorPay == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // Booleans are stored as the int 1 or 0, and the constructor rebuilds them
                        // with != 0. So true is written as 1,1 and false as 1,0.
                        parcel.writeInt(if (isRazorPay) 1 else 0)
                }
                if (isStripe == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isStripe) 1 else 0)
                }
                if (paymentGateway == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(paymentGateway.size)
                        for (gateway in paymentGateway) {
                                // A null element still takes one int, so the reader's loop, driven
                                // by the size written above, stays aligned.
                                if (gateway == null) {
                                        parcel.writeInt(0)
                                        continue
                                }
                                parcel.writeInt(1)
                                gateway.writeToParcel(parcel, flags)
                        }
                }
                // writeString carries null itself, so supportNumber needs no presence flag and is
                // read last by the constructor.
                parcel.writeString(supportNumber)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentInfo> {
                override fun createFromParcel(parcel: Parcel): PaymentInfo {
                        return PaymentInfo(parcel)
                }

                override fun newArray(size: Int): Array<PaymentInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
