/*
 * Immutable login payload; only countrydialcode may be null, and deviceInfo nests a DeviceInfo.
 */
package com.selsanex.ambecine.data.model

data class UserLoginModel(
    val loginid : String,
    val hashKey : String,
    val password : String,
    val language  : String,
    val countrydialcode : String?,
    val deviceInfo  : DeviceInfo
)
