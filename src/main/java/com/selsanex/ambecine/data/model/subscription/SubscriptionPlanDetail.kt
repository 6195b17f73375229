/*
 * Carries one subscription plan, with Expose marks for Gson, and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the eleven
 * fields in the same order and with matching types, or every later field is read shifted.
 */
package com.selsanex.ambecine.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class SubscriptionPlanDetail(
    @Expose
    val descriptions: String,
    @Expose
    val discount: String,
    @Expose
    val duration: String,
    @Expose
    val id: Int,
    @Expose
    val planName: String,
    @Expose
    val price: String,
    @Expose
    val priceAfterDiscount: String,
    @Expose
    val razorPayPlanId: String?,
    @Expose
    val stripPlanId: String?,
    @Expose
    val subscriptionFeatures: List<String>,
    @Expose
    val purchaseType: String
) : Parcelable {

    /**
     * Only razorPayPlanId and stripPlanId may be null here, because the reader applies !! to every
     * other string and to the feature list and would throw on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptions)
        parcel.writeString(discount)
        parcel.writeString(duration)
        parcel.writeInt(id)
        parcel.writeString(planName)
        parcel.writeString(price)
        parcel.writeString(priceAfterDiscount)
        parcel.writeString(razorPayPlanId)
        parcel.writeString(stripPlanId)
        parcel.writeStringList(subscriptionFeatures)
        parcel.writeString(purchaseType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionPlanDetail> {
        /**
         * Reads fields in write order, and createStringArrayList rebuilds the list that
         * writeStringList stored.
         */
        override fun createFromParcel(parcel: Parcel): SubscriptionPlanDetail {
            return SubscriptionPlanDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubscriptionPlanDetail?> {
            return arrayOfNulls(size)
        }
    }
}
