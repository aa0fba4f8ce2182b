/*
 * Gson reads a reply's message and integer responsestatus into these two fields.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class MarshalRes(
	@SerializedName("message")
	val message: String? = "",
	@SerializedName("responsestatus")
	val responsestatus: Int? = 0
)
