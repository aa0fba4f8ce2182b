/*
 * Gson-mapped record of image, verified and reason keys; verified defaults to -1 when not
 * supplied.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class Policeclearance(

	@field:SerializedName("image")
	val image: String? = "",

	@field:SerializedName("verified")
	val verified: Int? = -1,

	@field:SerializedName("reason")
	val reason: String? = ""
)
