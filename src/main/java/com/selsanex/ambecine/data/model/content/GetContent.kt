/*
 * Holds one content record that Gson fills from the JSON keys content, id, imagepath and type, and
 * lets it pass between Android components as a Parcelable. writeToParcel and CREATOR must agree on
 * one field order: string, flagged id, string, flagged type. Any of the four fields may be null.
 */
package com.selsanex.ambecine.data.model.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetContent(
    @field:SerializedName("content")
    val content: String?,
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("imagepath")
    val imagepath: String?,
    @field:SerializedName("type")
    val type: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel layout. createFromParcel reads the fields back in exactly this
     * order, so adding or reordering a field means changing both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // Nullable ints are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(imagepath)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }


    companion object CREATOR : Parcelable.Creator<GetContent> {
        override fun createFromParcel(parcel: Parcel): GetContent {
            return parcel.run {
                // Each nullable int is read as a flag and then, only when the flag is nonzero, its
                // value. For example, id = 7 was written as 1, 7, while a null id was written as a
                // lone 0.
                GetContent(
                    readString(),
                    if (readInt() != 0) readInt() else null,
                    readString(),
                    if (readInt() != 0) readInt() else null
                )
            }
        }

        override fun newArray(size: Int): Array<GetContent?> {
            return arrayOfNulls(size)
        }
    }

}
