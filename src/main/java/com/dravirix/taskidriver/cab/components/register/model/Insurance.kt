/*
 * Gson fills image, verified, expdate and reason from JSON keys of the same names, via
 * SerializedName.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * Fields left unset default to empty strings, and verified defaults to -1.
 */
data class Insurance(

	@field:SerializedName("image")
	val image: String? = "",

	@field:SerializedName("verified")
	val verified: Int? = -1,

	@field:SerializedName("expdate")
	val expdate: String? = "",

	@field:SerializedName("reason")
	val reason: String? = ""
)
