/*
 * Holds one notification entry mapped from JSON by Gson and lets it travel through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel handle the nine fields in the same order, so
 * a change to one needs the same change in the other. The strings rely on writeString and
 * readString carrying null themselves, while the nullable Int and Boolean each get a flag.
 */
package com.selsanex.ambecine.data.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationListData(
    @SerializedName("createdOn")
    val createdOn: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("isRead")
    val isRead: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("totalRows")
    val totalRows: String?,
    @SerializedName("categoryType")
    val categoryType: String?,
    @SerializedName("mediaID")
    val mediaID: String?) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdOn)
        parcel.writeString(description)
        // An id of 7 writes 1 then 7. A null id writes only 0, so the reader makes no second read.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(imagePath)
        if (isRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an Int: true becomes flag 1 then 1, and false becomes flag
            // 1 then 0.
            parcel.writeInt(if (isRead) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeString(totalRows)
        parcel.writeString(categoryType)
        parcel.writeString(mediaID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationListData> {
        override fun createFromParcel(parcel: Parcel): NotificationListData {
            // Each flag is read before its value, in the same positions where writeToParcel wrote
            // them.
            return NotificationListData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotificationListData?> {
            return arrayOfNulls(size)
        }
    }

}
