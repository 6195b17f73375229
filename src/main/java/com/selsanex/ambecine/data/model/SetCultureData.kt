/*
 * Gson body that pairs a non-null mobile number with a nullable cultureID.
 */
package com.selsanex.ambecine.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetCultureData(
    @SerializedName("cultureID")
    @Expose
    val cultureID: String?,
    @SerializedName("Mobile")
    @Expose
    val mobile: String
)
