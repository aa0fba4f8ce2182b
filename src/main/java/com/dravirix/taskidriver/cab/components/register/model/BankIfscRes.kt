package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * The bank, branch and address found for an IFSC code.
 */
data class BankIfscRes(
    @SerializedName("ifscdata")
    val ifscdata: Ifscdata? = null,
    @SerializedName("response")
    val response: String? = null,
    @SerializedName("responsestatus")
    val responsestatus: Int? = null
)
