/*
 * contact, CountryDialCode and language have no defaults; otp and hashkey default to empty
 * strings.
 */
package com.selsanex.ambecine.data.model

data class VerifyContactModel(
	val contact: String?,
	val otp: String? = "",
	val CountryDialCode: String?,
	val hashkey: String? = "",
	val language: String
)
