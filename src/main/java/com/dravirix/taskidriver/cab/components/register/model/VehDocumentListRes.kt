/*
 * Gson model for the vehicle documents reply, wrapping a document list object with status,
 * response and message fields that may each be absent.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class VehDocumentListRes(

    @field:SerializedName("documents")
    val documents: VehicleDocumentsList? = null,

    @field:SerializedName("response")
    val response: String? = "",

    @field:SerializedName("responsestatus")
    val responsestatus: Int? = 0,

    @field:SerializedName("message")
    val message: String? = ""
)
