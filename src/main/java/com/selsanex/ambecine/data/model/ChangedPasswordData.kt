/*
 * Carries the old and new password and an optional language. Gson maps each one to its same-named
 * JSON key, and @Expose keeps them when exposed-only serialization is on.
 */
package com.selsanex.ambecine.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangedPasswordData(
    @Expose
    @SerializedName("oldpassword")
    val oldpassword: String,
    @Expose
    @SerializedName("password")
    val password: String,
    @Expose
    @SerializedName("language")
    val language: String?
)
