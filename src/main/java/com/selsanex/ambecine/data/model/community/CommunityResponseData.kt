/*
 * Wraps a single CommunityVideo under the JSON key details. It parcels that video by handing the
 * work to CommunityVideo, so its parcel layout is exactly that video's layout.
 */
package com.selsanex.ambecine.data.model.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommunityResponseData(
    @Expose
    @SerializedName("details")
    val details: CommunityVideo
) : Parcelable {
    constructor(parcel: Parcel) : this(
        CommunityVideo.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Writes no header of its own, because the constructor reads straight through
     * CommunityVideo.CREATOR; both sides must stay headerless.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        details.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityResponseData> {
        override fun createFromParcel(parcel: Parcel): CommunityResponseData {
            return CommunityResponseData(parcel)
        }

        override fun newArray(size: Int): Array<CommunityResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
