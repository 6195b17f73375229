/*
 * Holds one story's media URL, timestamp, movie name and image, and flattens them into a Parcel so
 * they can be passed between Android components; createFromParcel reads the fields back in the
 * same order writeToParcel writes them.
 */
package com.selsanex.ambecine.utils.stories_layout.data

import android.os.Parcel
import android.os.Parcelable

data class Story(
    val url: String,
    val storyDate: Long,
    val movieName: String,
    val storyImage: String
) : Parcelable {

    /**
     * Matches by substring, so a URL containing .mp4 or .m3u8 anywhere, even in a query string,
     * counts as video.
     */
    fun isVideo(): Boolean = url.contains(".mp4") || url.contains(".m3u8")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeLong(storyDate)
        parcel.writeString(movieName)
        parcel.writeString(storyImage)
    }

    companion object CREATOR : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story {
            return Story(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Story?> {
            return arrayOfNulls(size)
        }
    }
}
