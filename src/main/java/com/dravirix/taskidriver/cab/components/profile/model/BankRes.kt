/*
 * Holds a bank-details reply decoded from JSON: a message, the nested Bankdetails and an integer
 * status.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class BankRes(
	@SerializedName("response") val response: String? = "",
	@SerializedName("bankdetails") val bankdetails: Bankdetails? = null,
	@SerializedName("responsestatus") val responsestatus: Int? = 0
)
