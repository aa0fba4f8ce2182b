package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps a Payment with a text response and an integer responsestatus; payment defaults to null
 * when not set.
 */
data class PaymentDetailsRes(
    @SerializedName("response") val response: String? = "",
    @SerializedName("responsestatus") val responsestatus: Int? = 0,
    @SerializedName("payment") val payment: Payment? = null
)
