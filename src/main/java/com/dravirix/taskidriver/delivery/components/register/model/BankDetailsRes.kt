/*
 * Models a bank details reply: a numeric status, a message, and the saved details in the request's
 * field layout.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class BankDetailsRes(
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("accountno")
    val response: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("bankdetails")
    val bankdetails: AddBankDetailsReq? = null
)
