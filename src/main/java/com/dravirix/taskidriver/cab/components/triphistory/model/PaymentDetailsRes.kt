/*
 * Gson model pairing a response text and numeric responsestatus with one Payment, which stays null
 * if the JSON leaves it out.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class PaymentDetailsRes(
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("payment")
    val payment: Payment? = null
)
