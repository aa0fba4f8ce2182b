/*
 * Holds bank account details for Gson, each property written and read under its annotated key.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * Each string defaults to an empty string and inserttype to 0 when Kotlin code omits that
 * argument.
 */
data class AddBankDetailsReq(

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("ifsc")
    val ifsc: String? = "",

    @SerializedName("accountno")
    val accountno: String? = "",

    @SerializedName("bank")
    val bank: String? = "",

    @SerializedName("branch")
    val branch: String? = "",

    @SerializedName("address")
    val address: String? = "",

    @SerializedName("inserttype")
    val inserttype: Int? = 0
)
