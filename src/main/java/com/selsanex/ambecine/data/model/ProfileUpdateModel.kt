/*
 * Gson request body for a profile update: firstName is sent under the JSON key "name", and age is
 * a non-null Int, so it is always included.
 */
package com.selsanex.ambecine.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileUpdateModel(
    @SerializedName("name")
    @Expose
    val firstName: String,
    @SerializedName("gender")
    @Expose
    val gender: String?,
    @SerializedName("age")
    @Expose
    val age: Int,
    @SerializedName("state")
    @Expose
    val state: String?,
    @SerializedName("country")
    @Expose
    val country: String?,
    @SerializedName("ReferCode")
    @Expose
    val ReferCode: String?
)
