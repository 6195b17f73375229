/*
 * Bundles five nullable strings for reporting community content, mapped by Gson to same-named
 * keys. It parcels them as five consecutive strings that the constructor reads back in the same
 * order.
 */
package com.selsanex.ambecine.data.model.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportVideoData(
    @SerializedName("communityContentId")
    val communityContentId: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("reportReasonID")
    val reportReasonID: String?,
    @SerializedName("userId")
    val userId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * All five fields are strings, so a reordering here would not fail when read. It would quietly
     * put, for example, the email into description, so this order must match the constructor's
     * reads exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(communityContentId)
        parcel.writeString(description)
        parcel.writeString(email)
        parcel.writeString(reportReasonID)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportVideoData> {
        override fun createFromParcel(parcel: Parcel): ReportVideoData {
            return ReportVideoData(parcel)
        }

        override fun newArray(size: Int): Array<ReportVideoData?> {
            return arrayOfNulls(size)
        }
    }
}
