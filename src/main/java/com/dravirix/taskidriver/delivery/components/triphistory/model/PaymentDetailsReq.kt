package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

/**
 * Holds a single refno, which Gson maps to the JSON key refno.
 */
data class PaymentDetailsReq(
    @SerializedName("refno") val refno: String? = "",
)
