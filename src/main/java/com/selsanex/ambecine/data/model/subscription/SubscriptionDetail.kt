/*
 * Holds one subscription transaction record as parsed by Gson, with each property read from the
 * JSON key named in its SerializedName and marked Expose.
 */
package com.selsanex.ambecine.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * duration, paymentGateway and status are typed non-null, but Gson sets fields by reflection, so
 * an absent key can still leave them null.
 */
data class SubscriptionDetail(
    @Expose
    @SerializedName("amount")
    val amount: String?,
    @Expose
    @SerializedName("duration")
    val duration: String,
    @Expose
    @SerializedName("orderId")
    val orderId: String?,
    @Expose
    @SerializedName("paymentGateway")
    val paymentGateway: String,
    @Expose
    @SerializedName("planName")
    val planName: String?,
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("transactionDate")
    val transactionDate: String?,
    @Expose
    @SerializedName("validTill")
    val validTill: String?,
    @Expose
    @SerializedName("paymentType")
    val paymentType: String?
)
