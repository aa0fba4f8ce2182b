/*
 * Carries a driver document upload request: document type, insert type, number and expiry date,
 * the last two null unless set.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class DriverDocUploadReq(
    @SerializedName("doctype")
    val doctype: String? ="",
    @SerializedName("inserttype")
    val inserttype: Int? = 0,
    @SerializedName("no")
    val no: String? =null,
    @SerializedName("expdate")
    val expdate: String? =null,
    )
