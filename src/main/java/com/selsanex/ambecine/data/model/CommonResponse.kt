/*
 * Generic response envelope that Gson fills from JSON, with the payload in data and status,
 * message, user, count, token and object fields beside it.
 */
package com.selsanex.ambecine.data.model

import com.google.gson.annotations.SerializedName

/**
 * The out variance lets a CommonResponse of a subtype be used where one of its supertype is
 * expected.
 */
data class CommonResponse<out T>(
    @SerializedName("data")
    val data: T,
    @SerializedName("isSuccess")
    val isSuccess: Boolean?,
    @SerializedName("message")
    val message: String,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("userID")
    val userID: Int?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("unReadCount")
    val unReadCount: Int = 0,
    @SerializedName("readCount")
    val readCount: Int = 0,
    @SerializedName("token")
    val userToken: String = "",
    @SerializedName("objectID")
    val objectID: String = "",
)
