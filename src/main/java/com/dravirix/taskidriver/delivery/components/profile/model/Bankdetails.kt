/*
 * Gson model of one bank account record; all six fields are nullable strings, and keys missing
 * from the JSON stay empty.
 */
package com.dravirix.taskidriver.delivery.components.profile.model

import com.google.gson.annotations.SerializedName

data class Bankdetails(
    @SerializedName("bank")
    val bank: String? = "",
    @SerializedName("address")
    val address:String? = "",
    @SerializedName("accountno")
    val accountno:String? = "",
    @SerializedName("name")
    val name:String? = "",
    @SerializedName("ifsc")
    val ifsc:String? = "",
    @SerializedName("branch")
    val branch:String? = ""


)
