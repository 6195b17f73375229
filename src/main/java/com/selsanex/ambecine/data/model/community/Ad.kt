/*
 * Holds one ad or media entry that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Gson reads and writes the annotated constructor properties, and two
 * of them take underscored JSON keys. writeToParcel writes every property in constructor order,
 * and Creator.createFromParcel reads them back in that same order. Booleans travel as ints. The
 * two lists must stay in step, because reading by position puts any mismatch into the wrong field.
 */
package com.selsanex.ambecine.data.model.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Ad(@Expose val actionBy: Int,
              @Expose val actionType: String,
              @Expose val actionUrl: String,
              @Expose val ageRangeId: Int,
              @Expose val category: String,
              @Expose val categoryId: Int,
              @Expose val discription: String,
              @Expose val duration: Int,
              @Expose val genre: String,
              @Expose val id: Int,
              @Expose val isAddedByUser: Boolean,
              @Expose val isInfoButton: Boolean,
              @Expose val isLikedByUser: Boolean,
              @Expose val isMyList: Boolean,
              @Expose val isPlayButton: Boolean,
              @Expose val mediaID: String,
              @SerializedName("media_MobileThumbnail") @Expose val mediaMobileThumbnail: String,
              @Expose val mediaTitle: String,
              @Expose val mediaUrl: String,
              @SerializedName("media_WebThumbnail") @Expose val mediaWebThumbnail: String,
              @Expose val mobileThumbnail: String,
              @Expose val shortDescription: String,
              @Expose val subCategory: String,
              @Expose val title: String,
              @Expose val webThumbnail: String) : Parcelable {

    /**
     * Rebuilds an Ad from the sequence of values that writeToParcel produced.
     */
    class Creator : Parcelable.Creator<Ad> {
        override fun createFromParcel(parcel: Parcel): Ad {
            // Arguments are positional and follow the constructor's declaration order. Each
            // readString()!! requires the matching string to have been written non-null; a null
            // throws a NullPointerException here.
            return Ad(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * Lets the framework allocate typed arrays when it unparcels lists of Ad.
         */
        override fun newArray(size: Int): Array<Ad?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = Creator()
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actionBy)
        parcel.writeString(actionType)
        parcel.writeString(actionUrl)
        parcel.writeInt(ageRangeId)
        parcel.writeString(category)
        parcel.writeInt(categoryId)
        parcel.writeString(discription)
        parcel.writeInt(duration)
        parcel.writeString(genre)
        parcel.writeInt(id)
        // Each boolean is written as 1 or 0 and read back with != 0, so any nonzero int reads as
        // true.
        parcel.writeInt(if (isAddedByUser) 1 else 0)
        parcel.writeInt(if (isInfoButton) 1 else 0)
        parcel.writeInt(if (isLikedByUser) 1 else 0)
        parcel.writeInt(if (isMyList) 1 else 0)
        parcel.writeInt(if (isPlayButton) 1 else 0)
        // Ten strings are written back to back here. Swapping two of them would not fail but would
        // silently exchange their values on reading.
        parcel.writeString(mediaID)
        parcel.writeString(mediaMobileThumbnail)
        parcel.writeString(mediaTitle)
        parcel.writeString(mediaUrl)
        parcel.writeString(mediaWebThumbnail)
        parcel.writeString(mobileThumbnail)
        parcel.writeString(shortDescription)
        parcel.writeString(subCategory)
        parcel.writeString(title)
        parcel.writeString(webThumbnail)
    }

}
