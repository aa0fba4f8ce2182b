/*
 * Gson response model listing cancellation reason strings alongside a status code and response
 * text. reasons is null when absent.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class CancelReasonRes(

	@field:SerializedName("responsestatus")
	val responsestatus: Int? = 0,

	@field:SerializedName("reasons")
	val reasons: ArrayList<String>? = null,

	@field:SerializedName("response")
	val response: String? = ""
)
