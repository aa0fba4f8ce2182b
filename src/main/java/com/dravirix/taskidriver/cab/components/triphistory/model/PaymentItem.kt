/*
 * Gson model for one row of a payment list: date, refno and amount as strings plus a
 * PaymentStatus.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class PaymentItem(
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("refno")
    val refno: String? = "",
    @SerializedName("amount")
    val amount: String? = "",
    @SerializedName("status")
    val status: PaymentStatus? = null
)
