/*
 * Describes one document upload: its type, an insert type, and an optional vehicle token, expiry
 * date and number, each sent under its SerializedName key.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class DocumentUploadReq(
    @SerializedName("doctype")
    val doctype: String? = "",
    @SerializedName("inserttype")
    val inserttype: Int? = 0,
    @SerializedName("vehicletoken")
    val vehicletoken: String? = null,
    @SerializedName("expdate")
    val expdate: String? = null,
    @SerializedName("no")
    val no: String? = null
)
