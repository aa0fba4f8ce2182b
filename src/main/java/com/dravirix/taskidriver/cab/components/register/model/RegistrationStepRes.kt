/*
 * Gson model for a registration step reply, carrying the status, response text and the number in
 * nextStep.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class RegistrationStepRes(

	@field:SerializedName("response")
	val response: String? = "",

	@field:SerializedName("responsestatus")
	val responsestatus: Int? = 0,

	@field:SerializedName("nextStep")
	val nextStep: Int? = 0
)
