/*
 * Maps the login reply's expiration, token, duration and user info from JSON through Gson names,
 * and makes the object parcelable. The strings go straight into the parcel, since writeString and
 * readString already handle null. The nullable Int and the nested UserInfo are guarded by a flag,
 * and createFromParcel reads the same sequence back.
 */
package com.selsanex.ambecine.data.model.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("expiration")
    val expiration: String?,

    @SerializedName("token")
    val token: String?,

    @SerializedName("tokenDurationInMinutes")
    val tokenDurationInMinutes: Int?,

    @SerializedName("userInfo")
    val userInfo: UserInfo?

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiration)
        parcel.writeString(token)
        // Nullable values are preceded by a presence flag
        if (tokenDurationInMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tokenDurationInMinutes)
        }
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            // Arguments are evaluated left to right, which keeps the reads in write order. A
            // duration of 60 is stored as 1, 60, and the nonzero first read selects the second
            // readInt, which returns 60.
            return LoginResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) UserInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = Creator()
    }
}
