/*
 * Gson response model holding a message and a numeric status, with status defaulting to -1.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class BankDetails(

	@field:SerializedName("message")
	val message: String? = "",

	@field:SerializedName("status")
	val status: Int? = -1
)
