/*
 * Holds the community feed parsed by Gson from the ads, banners, videos and shorts keys, and
 * implements Parcelable so it can be passed between Android components. The Parcel constructor
 * must read the lists in the same order that writeToParcel writes them. Videos and shorts share
 * the CommunityVideo type, so only their position in the parcel tells them apart.
 */
package com.selsanex.ambecine.data.model.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.selsanex.ambecine.data.model.home.Banner

data class CommunityData(
    @Expose
    @SerializedName("ads")
    val ads: List<Ad>,
    @Expose
    @SerializedName("banners")
    val banners: List<Banner>,
    @Expose
    @SerializedName("videos")
    val videos: List<CommunityVideo>,
    @Expose
    @SerializedName("shorts")
    val shorts: List<CommunityVideo>
) : Parcelable {
    // Each list is stored as its size followed by the parcelled elements
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Ad.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Banner.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { CommunityVideo.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { CommunityVideo.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Writes ads, banners, videos and shorts in that order. With two ads, the parcel starts with 2
     * and then two Ad records, followed by the banner count. Changing the order here would make
     * the reader take an element's bytes as a count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ads.size)
        for (ad in ads) {
            ad.writeToParcel(parcel, flags)
        }
        parcel.writeInt(banners.size)
        for (banner in banners) {
            banner.writeToParcel(parcel, flags)
        }
        parcel.writeInt(videos.size)
        for (video in videos) {
            video.writeToParcel(parcel, flags)
        }
        parcel.writeInt(shorts.size)
        for (video in shorts) {
            video.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CommunityData> {
        override fun createFromParcel(parcel: Parcel): CommunityData {
            return CommunityData(parcel)
        }

        override fun newArray(size: Int): Array<CommunityData?> {
            return arrayOfNulls(size)
        }
    }
}
