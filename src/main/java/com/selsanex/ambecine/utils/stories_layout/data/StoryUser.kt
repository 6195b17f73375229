/*
 * Groups a user's name, profile picture URL and list of Preview items, and writes them to a Parcel
 * as two strings, a count, then each Preview in turn. createFromParcel reads them back in that
 * same order, so the two methods must change together.
 */
package com.selsanex.ambecine.utils.stories_layout.data

import android.os.Parcel
import android.os.Parcelable
import com.selsanex.ambecine.data.model.home.Preview

data class StoryUser(
    val username: String?,
    val profilePicUrl: String?,
    val stories: ArrayList<Preview>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(profilePicUrl)
        parcel.writeInt(stories.size) // write the number of stories.
        stories.forEach {
            // add each story with the flags.
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StoryUser> {
        override fun createFromParcel(parcel: Parcel): StoryUser {
            val username = parcel.readString()
            val profilePicUrl = parcel.readString()
            // number of stories, followed by each story
            val size = parcel.readInt()
            val stories = ArrayList<Preview>(size)
            // Each Preview is rebuilt by its own CREATOR, which must consume exactly what
            // Preview.writeToParcel wrote, or every later entry reads misaligned data.
            for (i in 0 until size) stories.add(Preview.CREATOR.createFromParcel(parcel))
            return StoryUser(username, profilePicUrl, stories)
        }

        override fun newArray(size: Int): Array<StoryUser?> {
            return arrayOfNulls(size)
        }
    }
}
