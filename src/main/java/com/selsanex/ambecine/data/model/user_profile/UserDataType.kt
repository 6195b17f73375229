package com.selsanex.ambecine.data.model.user_profile

//Model data list
data class UserDataType(
    val type: String,
    val playlistName: String,
    val list: List<Any>
)
