/*
 * Carries two nullable lists that Gson fills from the TVData and TVBanner keys, and flattens them
 * into a Parcel so the object can be passed between Android components. writeToParcel writes the
 * data section and then the banner section. The Creator must read them back in that same sequence,
 * handing each element to its type's own CREATOR.
 */
package com.selsanex.ambecine.data.model.livetv

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LiveTvData(
    @SerializedName("TVData")
    val data: List<Data>?,

    @SerializedName("TVBanner")
    val bannerList: List<Banner>?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, then its size and items
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (bannerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bannerList.size)
            for (banner in bannerList) {
                banner.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LiveTvData> {
        override fun createFromParcel(parcel: Parcel): LiveTvData {
            // A zero flag restores null. Otherwise the size is read and that many elements follow.
            // A two-item list is written as 1, 2, then the two items, and an empty list is written
            // as 1, 0 and comes back empty, not null.
            val data: List<Data>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Data>(size)
                repeat(size) { list.add(Data.CREATOR.createFromParcel(parcel)) }
                list
            }
            // The banner section is read only after every data item has been consumed, because the
            // parcel is read in sequence.
            val bannerList: List<Banner>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Banner>(size)
                repeat(size) { list.add(Banner.CREATOR.createFromParcel(parcel)) }
                list
            }
            return LiveTvData(data, bannerList)
        }

        override fun newArray(size: Int): Array<LiveTvData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveTvData> = Creator()
    }
}
