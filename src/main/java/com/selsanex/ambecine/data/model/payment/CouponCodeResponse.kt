/*
 * Holds a coupon result mapped from JSON by Gson and makes it Parcelable. writeToParcel writes the
 * eight fields in constructor order and CREATOR.createFromParcel reads them back in that same
 * order, so both must be edited together. Discount and id carry a presence flag, and the strings
 * do not.
 */
package com.selsanex.ambecine.data.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CouponCodeResponse(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("couponCode")
    val couponCode: String?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("discountType")
    val discountType: String?,
    @SerializedName("discription")
    val discription: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("startdate")
    val startdate: String?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(couponCode)
        // A discount of 15 writes 1 then 15. A null discount writes only 0 and no value.
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        parcel.writeString(discountType)
        parcel.writeString(discription)
        parcel.writeString(endDate)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(startdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponCodeResponse> {
        override fun createFromParcel(parcel: Parcel): CouponCodeResponse {
            // The third and seventh arguments each read a flag first and read the Int only when
            // that flag is nonzero, mirroring how discount and id are written.
            return CouponCodeResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the given size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<CouponCodeResponse?> {
            return arrayOfNulls(size)
        }
    }


}
