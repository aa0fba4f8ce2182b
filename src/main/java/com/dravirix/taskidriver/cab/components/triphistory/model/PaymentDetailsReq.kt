/*
 * Gson request body carrying a single payment reference number, refno.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class PaymentDetailsReq(
    @SerializedName("refno")
    val refno: String? = ""
)
