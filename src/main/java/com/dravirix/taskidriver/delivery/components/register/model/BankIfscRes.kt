/*
 * Models an IFSC lookup reply; every field defaults to null, so absent keys stay null.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class BankIfscRes(
    @SerializedName("ifscdata")
    val ifscdata: Ifscdata? = null,
    @SerializedName("response")
    val response: String? = null,
    @SerializedName("responsestatus")
    val responsestatus: Int? = null
)
