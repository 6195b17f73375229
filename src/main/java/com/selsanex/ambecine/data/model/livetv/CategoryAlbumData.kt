/*
 * Holds one album or playlist entry that Gson fills from JSON using the SerializedName keys, and
 * lets Android pass it between components as a Parcel. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in exactly that order. Parcel
 * reads are positional, so the two lists must stay in step. The CREATOR companion is what the
 * Parcelable framework calls to rebuild an instance, and it hands the Parcel to that constructor.
 */
package com.selsanex.ambecine.data.model.livetv

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryAlbumData(
    @SerializedName("Albumname")
    val albumname: String?,
    @SerializedName("CategoryName")
    val categoryName: String?,
    @SerializedName("genre")
    val genre: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("IsPremium")
    val isPremium: Boolean?,
    @SerializedName("item_sequence")
    val itemSequence: Int?,
    @SerializedName("LanguageName")
    val languageName: String?,
    @SerializedName("MediaId")
    val mediaId: String?,
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("PlayListStatus")
    val playListStatus: Boolean?,
    @SerializedName("published_at")
    val publishedAt: String?,
    @SerializedName("StreamingPercentage")
    val streamingPercentage: Double?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: Int = 1,
    @SerializedName("Duration")
    val Duration: String?
) : Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * A new field has to be written here and read at the same position in the Parcel constructor;
     * otherwise every later read is shifted. The strings go straight through writeString, which
     * also accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(albumname)
        parcel.writeString(categoryName)
        parcel.writeString(genre)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isPremium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean becomes a second int after the presence flag. For example, isPremium =
            // false is written as 1, 0, while null is a lone 0; the constructor turns the second
            // int back into a Boolean with != 0.
            parcel.writeInt(if (isPremium) 1 else 0)
        }
        if (itemSequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemSequence)
        }
        parcel.writeString(languageName)
        parcel.writeString(mediaId)
        parcel.writeString(medium)
        if (playListStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (playListStatus) 1 else 0)
        }
        parcel.writeString(publishedAt)
        // The Double follows the same flag rule, so a null percentage takes up one int and a value
        // takes up one int plus one double.
        if (streamingPercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(streamingPercentage)
        }
        parcel.writeString(title)
        // type is non-null, so it is written with no presence flag, matching the plain readInt in
        // the constructor.
        parcel.writeInt(type)
        parcel.writeString(Duration)
    }

    /**
     * Zero means none of the fields is a file descriptor that needs special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryAlbumData> {
        override fun createFromParcel(parcel: Parcel): CategoryAlbumData {
            return CategoryAlbumData(parcel)
        }

        /**
         * The framework fills the array it gets here, which starts with every slot set to null.
         */
        override fun newArray(size: Int): Array<CategoryAlbumData?> {
            return arrayOfNulls(size)
        }
    }
}
