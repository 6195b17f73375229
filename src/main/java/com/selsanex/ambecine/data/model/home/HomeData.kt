/*
 * Holds a payload that Gson maps from JSON: nullable lists of ads, banners, playlists and
 * previews, plus a contentFilters string. writeToParcel and the Parcel constructor handle the
 * fields in one fixed order (ads, banners, contentFilters, playlists, previews). Each list item is
 * passed to its own type's writeToParcel and CREATOR. If the order or a field changes on one side
 * only, every later read is misaligned.
 */
package com.selsanex.ambecine.data.model.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeData(
    @SerializedName("ads")
    val ads: List<Ad>?,
    @SerializedName("banners")
    val banners: List<Banner>?,
    @SerializedName("contentFilters")
    val contentFilters: String?,
    @SerializedName("playlists")
    val playlists: List<Playlists>?,
    @SerializedName("previews")
    val previews: List<Preview>?
) : Parcelable {
    // Each list is stored as a null marker, then its size and its items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // Example: two ads are read as marker 1, size 2, then two Ad records. A 0 marker gives
            // null without reading a size, so an empty list (1 then 0) stays distinct from null.
            val size = parcel.readInt()
            ArrayList<Ad>(size).apply {
                repeat(size) { add(Ad.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Banner>(size).apply {
                repeat(size) { add(Banner.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Playlists>(size).apply {
                repeat(size) { add(Playlists.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Preview>(size).apply {
                repeat(size) { add(Preview.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    /**
     * Writes in exactly the order the Parcel constructor reads. Because these properties are val,
     * the null checks smart-cast them to non-null lists.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ads == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ads.size)
            // Items are written inline instead of through writeParcelable, so no class name is
            // stored. The reader must already know each item's type, which it gets from
            // Ad.CREATOR.
            ads.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (banners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(banners.size)
            banners.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // contentFilters sits between banners and playlists, matching where the constructor calls
        // readString.
        parcel.writeString(contentFilters)
        if (playlists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(playlists.size)
            playlists.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (previews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(previews.size)
            previews.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeData> {
        override fun createFromParcel(parcel: Parcel): HomeData {
            return HomeData(parcel)
        }

        override fun newArray(size: Int): Array<HomeData?> {
            return arrayOfNulls(size)
        }
    }
}
