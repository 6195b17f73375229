/*
 * Carries a content type, key, page number, page size and user id, serialized by Gson and passed
 * between components as a Parcelable. writeString and readString carry a null string themselves,
 * but the two nullable Ints need an explicit flag. The Parcel constructor reads the fields in the
 * same order that writeToParcel writes them.
 */
package com.selsanex.ambecine.data.model.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommunitySearchData(
    @SerializedName("contentType")
    val contentType: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("pageNo")
    val pageNo: Int?,
    @SerializedName("pageSize")
    val pageSize: Int?,
    @SerializedName("userId")
    val userId: String?
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * Example: with pageNo = 3 and pageSize = null, this writes 1, 3 and then 0. The reader sees
     * flag 1 and takes 3, then sees flag 0 and leaves pageSize null without reading a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        parcel.writeString(key)
        if (pageNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageNo)
        }
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunitySearchData> {
        override fun createFromParcel(parcel: Parcel): CommunitySearchData {
            return CommunitySearchData(parcel)
        }

        override fun newArray(size: Int): Array<CommunitySearchData?> {
            return arrayOfNulls(size)
        }
    }
}
