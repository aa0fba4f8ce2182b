/*
 * Request body for a driver document upload: a document type and an insert type, plus a number and
 * an expiry date that stay null unless given.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class DriverDocUploadReq(
    @SerializedName("doctype")
    val doctype: String? = "",
    @SerializedName("inserttype")
    val inserttype: Int? = 0,
    @SerializedName("no")
    val no: String? = null,
    @SerializedName("expdate")
    val expdate: String? = null,
)
