/*
 * Immutable triple of user id, token and device id, each of which may be null.
 */
package com.selsanex.ambecine.data.model

data class UserAccountStatus(
    val userId: String?,
    val token: String?,
    val deviceId: String?
)
