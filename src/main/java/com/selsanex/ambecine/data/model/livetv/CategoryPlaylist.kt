/*
 * Represents one section, with its id, name, priority, flag and its list of CategoryAlbumData,
 * parsed from JSON by Gson, and carries the whole section through a Parcel. The list is nested in
 * the Parcel: writeToParcel writes each entry with CategoryAlbumData.writeToParcel, and the Parcel
 * constructor rebuilds the entries through CategoryAlbumData.CREATOR. Both classes therefore have
 * to keep their own write and read orders matched.
 */
package com.selsanex.ambecine.data.model.livetv

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryPlaylist(
    @SerializedName("iPriority")
    val iPriority: Int?,
    @SerializedName("isVH")
    val isVH: Boolean?,
    @SerializedName("PlayList")
    val playList: List<CategoryAlbumData>?,
    @SerializedName("SectionId")
    val sectionId: String?,
    @SerializedName("SectionName")
    val sectionName: String?
) : Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // The size comes right after the presence flag. A list of two entries is written as 1,
            // 2 followed by the two entries. An empty list is written as 1, 0 and comes back empty
            // rather than null.
            val size = parcel.readInt()
            val list = ArrayList<CategoryAlbumData>(size)
            repeat(size) {
                // Each entry reads exactly what its own writeToParcel wrote, which leaves the
                // Parcel positioned at the start of the next entry.
                list.add(CategoryAlbumData.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (iPriority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iPriority)
        }
        if (isVH == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVH) 1 else 0)
        }
        // The flag keeps a null playlist distinct from an empty one: null writes only 0, while
        // empty writes 1 and a size of 0.
        if (playList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(playList.size)
            for (data in playList) {
                data.writeToParcel(parcel, flags)
            }
        }
        // These strings come after the entries, so the constructor reaches them only once all size
        // entries have been read.
        parcel.writeString(sectionId)
        parcel.writeString(sectionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryPlaylist> {
        override fun createFromParcel(parcel: Parcel): CategoryPlaylist {
            return CategoryPlaylist(parcel)
        }

        override fun newArray(size: Int): Array<CategoryPlaylist?> {
            return arrayOfNulls(size)
        }
    }
}
