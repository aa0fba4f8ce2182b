/*
 * Gson response model that carries a boundary polyline string plus response text and a status
 * code, all nullable.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class BoundaryRes(

	@field:SerializedName("response")
	val response: String? = null,

	@field:SerializedName("responsestatus")
	val responsestatus: Int? = null,

	@field:SerializedName("polyline")
	val polyline: String? = null
)
