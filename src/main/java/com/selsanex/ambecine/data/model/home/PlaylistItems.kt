/*
 * Holds one rail entry as Gson reads it from JSON and lets it pass between Android components
 * through a Parcel. The Parcel carries no field names, so writeToParcel and the Parcel constructor
 * must list the twenty-eight properties in the same order with matching calls. CREATOR ties the
 * two together when the system rebuilds an item. Compared with MovieDetail, actionBy and
 * isUserSubscribed are strings here rather than Int and Boolean.
 */
package com.selsanex.ambecine.data.model.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One item of a home or category rail. HomeFragment and CategoryListFragment also build these
 * from MovieDetail, passing its duration a second time as mediaDuration and its single star cast
 * name as a list (keyed starCastNames, apart from MovieDetail's string starCastName).
 */
data class PlaylistItems(
    @SerializedName("totalRows")
    val totalRows: Int?,
    @SerializedName("playListId")
    val playListId: Int?,
    @SerializedName("mediaPriority")
    val mediaPriority: Int?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("mediaID")
    val mediaID: String?,
    @SerializedName("webSeriesID")
    val webSeriesID: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("webThumbnail")
    val webThumbnail: String?,
    @SerializedName("mobileThumbnail")
    val mobileThumbnail: String?,
    @SerializedName("mediaUrl")
    val mediaUrl: String?,
    @SerializedName("trailerUrl")
    val trailerUrl: String?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("isPaid")
    val isPaid: Boolean?,
    @SerializedName("categoryID")
    val categoryID: Int?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("isAddedByUser")
    val isAddedByUser: Boolean?,
    @SerializedName("isLikedByUser")
    val isLikedByUser: Boolean?,
    @SerializedName("isDownload")
    val isDownload: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("genre")
    val genre: String?,
    @SerializedName("actionBy")
    val actionBy: String?,
    @SerializedName("isUserSubscribed")
    val isUserSubscribed: String?,
    @SerializedName("releasedYear")
    val releasedYear: String?,
    @SerializedName("cultures")
    val cultures: String?,
    @SerializedName("ageRangeId")
    val ageRangeId: String?,
    @SerializedName("mediaDuration")
    val mediaDuration: String?,
    @SerializedName("starCastNames")
    val starCastName: List<String?>?,
    @SerializedName("packagePlanMediaId")
    val packagePlanMediaId: String?
) : Parcelable {
    // Reads in the order writeToParcel writes; nullable numbers and booleans go through
    // writeValue/readValue, which keep null.
    constructor(parcel: Parcel) : this(
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(null) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(null) as Boolean?,
        parcel.readValue(null) as Int?,
        parcel.readString(),
        parcel.readValue(null) as Boolean?,
        parcel.readValue(null) as Boolean?,
        parcel.readValue(null) as Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(null) as List<String?>?,
        parcel.readString()
    )

    // Each write here pairs with the read at the same position in the Parcel constructor. Adding,
    // removing or reordering a property without changing both shifts every later value, so a
    // String could be read where a Boolean is expected and the cast fails, or two fields swap.
    // writeString keeps a null string as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(totalRows)
        parcel.writeValue(playListId)
        parcel.writeValue(mediaPriority)
        parcel.writeString(category)
        parcel.writeString(mediaID)
        parcel.writeValue(webSeriesID)
        parcel.writeString(title)
        parcel.writeString(webThumbnail)
        parcel.writeString(mobileThumbnail)
        parcel.writeString(mediaUrl)
        parcel.writeString(trailerUrl)
        parcel.writeString(shortDescription)
        parcel.writeValue(isPaid)
        parcel.writeValue(categoryID)
        parcel.writeString(duration)
        parcel.writeValue(isAddedByUser)
        parcel.writeValue(isLikedByUser)
        parcel.writeValue(isDownload)
        parcel.writeString(description)
        parcel.writeString(genre)
        parcel.writeString(actionBy)
        parcel.writeString(isUserSubscribed)
        parcel.writeString(releasedYear)
        parcel.writeString(cultures)
        parcel.writeString(ageRangeId)
        parcel.writeString(mediaDuration)
        // The list goes through writeValue, which records it as a list of values so that
        // readValue(null) rebuilds a list of strings; a null list stays null.
        parcel.writeValue(starCastName)
        parcel.writeString(packagePlanMediaId)
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
    // by name to rebuild items.
    companion object CREATOR : Parcelable.Creator<PlaylistItems> {
        override fun createFromParcel(parcel: Parcel): PlaylistItems {
            return PlaylistItems(parcel)
        }

        /**
         * Makes an array of the requested length, all null, for Parcel to fill with items.
         */
        override fun newArray(size: Int): Array<PlaylistItems?> {
            return arrayOfNulls(size)
        }
    }
}
