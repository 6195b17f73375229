/*
 * Pairs a content id with a playlist id, both nullable strings, mapped by Gson to contentId and
 * playListId. It parcels them as two consecutive strings.
 */
package com.selsanex.ambecine.data.model.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoveContent(
    @SerializedName("contentId")
    val contentId: String?,
    @SerializedName("playListId")
    val playListId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The constructor reads contentId first and then playListId, so this write order must not
     * change; a null id comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentId)
        parcel.writeString(playListId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoveContent> {
        override fun createFromParcel(parcel: Parcel): RemoveContent {
            return RemoveContent(parcel)
        }

        override fun newArray(size: Int): Array<RemoveContent?> {
            return arrayOfNulls(size)
        }
    }
}
