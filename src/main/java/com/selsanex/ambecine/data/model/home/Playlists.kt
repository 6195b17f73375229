/*
 * Holds one playlist's id, priority, item list and name as mapped by Gson, and flattens them into
 * an Android Parcel. The two nullable ints and the list each get a leading 1 or 0 presence marker
 * so that null survives the round trip. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them.
 */
package com.selsanex.ambecine.data.model.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Playlists(
    @SerializedName("playListId")
    val playListId: Int?,
    @SerializedName("playListPriority")
    val playListPriority: Int?,
    @SerializedName("playlistItems")
    var playlistItems: List<PlaylistItems>?,
    @SerializedName("playlistName")
    val playlistName: String?
) : Parcelable {
    /**
     * Example: id 7 with a null priority is written as 1, 7, 0. The reader takes 7 as the id, and
     * on seeing 0 reads no value for the priority.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<PlaylistItems>(size).apply {
                repeat(size) { add(PlaylistItems.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (playListId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(playListId)
        }
        if (playListPriority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(playListPriority)
        }
        if (playlistItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // playlistItems is a var, so Kotlin cannot smart-cast it after the null check, and !!
            // is used on each access.
            parcel.writeInt(playlistItems!!.size)
            playlistItems!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The name is written last, after all item records, to match the constructor's final
        // readString.
        parcel.writeString(playlistName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Playlists> {
        override fun createFromParcel(parcel: Parcel): Playlists {
            return Playlists(parcel)
        }

        override fun newArray(size: Int): Array<Playlists?> {
            return arrayOfNulls(size)
        }
    }
}
