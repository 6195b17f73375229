/*
 * Immutable login payload; Loginid, language and deviceInfo have no defaults, Password defaults to
 * empty, and the rest default to null.
 */
package com.selsanex.ambecine.data.model

data class UserLoginOtpModel(
    val Loginid : String?,
    val CountryDialCode: String? = null,
    val language  : String,
    val Password : String = "",
    val ObjectID : String? = null,
    val deviceInfo  : DeviceInfo
)
