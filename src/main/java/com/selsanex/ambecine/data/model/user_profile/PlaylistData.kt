/*
 * Represents one playlist from the profile JSON, including its CommunityVideo items, and makes it
 * Parcelable. Because the item list can be null, writeToParcel encodes it as a presence int, a
 * count and then each video, and readItems in the companion decodes that same layout between the
 * id and name strings.
 */
package com.selsanex.ambecine.data.model.user_profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.selsanex.ambecine.data.model.community.CommunityVideo

data class PlaylistData(
    @SerializedName("playListId")
    val playListId: String?,
    @SerializedName("playListItems")
    val playListItems: List<CommunityVideo>?,
    @SerializedName("playListName")
    val playListName: String?,
    @SerializedName("playListType")
    val playListType: String?,
    @SerializedName("totalRows")
    val totalRows: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        readItems(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playListId)
        // presence flag, then size and the items themselves
        if (playListItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(playListItems.size)
            for (video in playListItems) {
                video.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(playListName)
        parcel.writeString(playListType)
        parcel.writeString(totalRows)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaylistData> {
        override fun createFromParcel(parcel: Parcel): PlaylistData {
            return PlaylistData(parcel)
        }

        override fun newArray(size: Int): Array<PlaylistData?> {
            return arrayOfNulls(size)


        }

        /**
         * Returns null on a 0 flag; otherwise reads the count and that many videos, so flag 1 and
         * size 2 give a two-element list. An empty list is written as flag 1 and size 0, and comes
         * back empty rather than null.
         */
        private fun readItems(parcel: Parcel): List<CommunityVideo>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<CommunityVideo>(size)
            for (i in 0 until size) {
                // Each video is rebuilt through CommunityVideo's creator, mirroring the per-item
                // writeToParcel calls.
                list.add(CommunityVideo.createFromParcel(parcel))
            }
            return list
        }
    }
}
