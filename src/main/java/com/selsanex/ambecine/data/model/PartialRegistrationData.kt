/*
 * Partial sign-up details read or written through Gson, with each JSON key fixed by
 * @SerializedName.
 */
package com.selsanex.ambecine.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only countryDialCode is declared non-null, but Gson ignores Kotlin nullability, so a missing key
 * still leaves it null.
 */
data class PartialRegistrationData(
    @Expose @SerializedName("countryCode") val countryCode: String?,
    @Expose @SerializedName("CountryDialCode")val countryDialCode: String,
    @Expose @SerializedName("countryName") val countryName: String?,
    @Expose @SerializedName("countryShortName") val countryShortName: String?,
    @Expose @SerializedName("gender") val gender: String?,
    @Expose @SerializedName("mobile") val mobile: String?,
    @Expose @SerializedName("referalCode") val referalCode: String?,
    @Expose @SerializedName("stateName") val stateName: String?
)
