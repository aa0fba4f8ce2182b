/*
 * Gson response model for a destination change, returning status, message and response text plus a
 * Trip object that is null when absent.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class ChangeDestinationRes(

	@field:SerializedName("responsestatus")
	val responsestatus: Int? = 0,

	@field:SerializedName("message")
	val message: String? = "",

	@field:SerializedName("response")
	val response: String? = "",

	@field:SerializedName("trip")
	val trip: Trip? = null
)
