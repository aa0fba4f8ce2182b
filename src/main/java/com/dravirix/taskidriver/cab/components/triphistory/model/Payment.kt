/*
 * Gson model for one payment's full record: date, reference numbers and amount kept as strings,
 * plus a list of PayDetailsItem entries and a PayDetailsStatus, both null when absent.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("refno")
    val refno: String? = "",
    @SerializedName("utrno")
    val utrno: String? = "",
    @SerializedName("amount")
    val amount: String? = "",
    @SerializedName("details")
    val details: ArrayList<PayDetailsItem>? = null,
    @SerializedName("status")
    val status: PayDetailsStatus? = null
)
