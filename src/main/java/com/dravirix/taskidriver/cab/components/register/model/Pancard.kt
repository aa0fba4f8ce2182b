/*
 * Gson-mapped document record with image, number, verified flag and reason; verified is -1 unless
 * given.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class Pancard(

	@field:SerializedName("image")
	val image: String? = "",

	@field:SerializedName("no")
	val no: String? = "",

	@field:SerializedName("verified")
	val verified: Int? = -1,

	@field:SerializedName("reason")
	val reason: String? = ""
)
