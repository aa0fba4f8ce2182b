/*
 * Gson-mapped record of image, verified, reason and number keys; verified is -1 unless given.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class Passbook(

	@field:SerializedName("image")
	val image: String? = "",

	@field:SerializedName("verified")
	val verified: Int? = -1,

	@field:SerializedName("reason")
	val reason: String? = "",
	@field:SerializedName("no")
	val no: String? = "",
)
