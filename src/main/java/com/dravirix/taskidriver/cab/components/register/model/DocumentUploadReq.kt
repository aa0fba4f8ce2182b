/*
 * Carries one document upload request: type, insert type, vehicle token, expiry date and number,
 * each written by Gson under its annotated lowercase key.
 */
package com.dravirix.taskidriver.cab.components.register.model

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
    val no: String? = null,
)
