/*
 * Carries bank account details as a JSON body, with Gson writing each property under its
 * SerializedName key.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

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
