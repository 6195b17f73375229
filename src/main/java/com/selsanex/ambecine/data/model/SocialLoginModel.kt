/*
 * Social sign-in payload; ReferCode defaults to null, and every other field must be given.
 */
package com.selsanex.ambecine.data.model

data class SocialLoginModel(
    val name: String,
    val email: String,
    val socialId: String,
    val mode: String,
    val ReferCode: String? = null,
    val deviceInfo: DeviceInfo,
    val Language: String,
)
