/*
 * Login payload: name, password, device info and language are required, while email, mobile, dial
 * code and referral code may be null.
 */
package com.selsanex.ambecine.data.model

data class LoginModel(
    val name:String,
    val email:String?,
    val mobile:String?,
    val CountryDialCode:String?,
    val ReferCode:String?,
    val password:String,
    val deviceInfo:DeviceInfo,
    val Language:String
)
