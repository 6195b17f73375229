/*
 * Registration payload serialized by Gson: every field is marked @Expose and keyed by
 * @SerializedName, so Kotlin properties can be renamed without changing the JSON keys.
 */
package com.selsanex.ambecine.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Key casing is mixed, with ReferCode and CountryDialCode capitalised, and must match exactly;
 * only countryName and stateName are nullable, and Gson drops null fields by default.
 */
data class ManualRegisterModel(
    @Expose @SerializedName("age") val age: Int,
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("firstName") val firstName: String,
    @Expose @SerializedName("gender") val gender: String,
    @Expose @SerializedName("lastName") val lastName: String,
    @Expose @SerializedName("mobile") val mobile: String,
    @Expose @SerializedName("password") val password: String,
    @Expose @SerializedName("ReferCode") val referCode: String,
    @Expose @SerializedName("countryName") val countryName: String?,
    @Expose @SerializedName("countryShortName") val countryShortName: String,
    @Expose @SerializedName("countryCode") val countryCode: String,
    @Expose @SerializedName("CountryDialCode") val countryDialCode:String,
    @Expose @SerializedName("stateName") val stateName: String?,
    @Expose @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
