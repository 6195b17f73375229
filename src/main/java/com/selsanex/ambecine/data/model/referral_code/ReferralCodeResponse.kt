/*
 * Gson maps a referral JSON reply onto this Parcelable class; the link, code and user id may be
 * null, but benefits is non-null.
 */
package com.selsanex.ambecine.data.model.referral_code

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralCodeResponse (
    @SerializedName("link")
    val link: String?,
    @SerializedName("referalcode")
    val referralCode: String?,
    @SerializedName("userid")
    val userid: String?,
    @SerializedName("benefits")
    val benefits: String
) : Parcelable
