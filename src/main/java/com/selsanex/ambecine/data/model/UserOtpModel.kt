/*
 * Holds contact, otp, hashkey and dial-code values; every field but language is nullable.
 */
package com.selsanex.ambecine.data.model

data class UserOtpModel(
		val contact: String?,
		val otp: String? = null,
		val hashkey: String? = "",
		val CountryDialCode: String? = null,
		val language:String,
		val ObjectID : String? = null
)
