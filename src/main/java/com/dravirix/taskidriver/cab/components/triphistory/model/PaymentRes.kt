/*
 * Gson model for a page of payments: balance and response text, a numeric status, and a list of
 * PaymentItem rows.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

/**
 * page starts at 1 when the JSON omits it, while payment stays null rather than an empty list.
 */
data class PaymentRes(
    @SerializedName("balance")
    val balance: String? = "",
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("payment")
    val payment: ArrayList<PaymentItem>? = null,
    @SerializedName("page")
    val page: Int? = 1
)
