/*
 * Holds contact form fields as nullable strings.
 */
package com.selsanex.ambecine.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps each property to its capitalized JSON key; Expose matters only when Gson is
 * set to skip fields without it.
 */
data class ContactUsData(
    @Expose @SerializedName("ContactNo") val contactNo: String?,
    @Expose @SerializedName("Email") val email: String?,
    @Expose @SerializedName("Name") val name: String?,
    @Expose @SerializedName("Subject") val subject: String?,
    @Expose @SerializedName("Remarks") val remarks: String?,
    @Expose @SerializedName("Userid") val userid: String?,
)
