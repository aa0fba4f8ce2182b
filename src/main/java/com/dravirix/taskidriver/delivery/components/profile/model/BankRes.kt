/*
 * Gson model of a bank-details reply: a response text, a numeric status, and a nested Bankdetails
 * object that stays null when absent.
 */
package com.dravirix.taskidriver.delivery.components.profile.model

import com.google.gson.annotations.SerializedName

data class BankRes(
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("bankdetails")
    val bankdetails:Bankdetails? = null ,
    @SerializedName("responsestatus")
    val responsestatus:Int? = 0
)
