/*
 * Gson request body that sends a cancellation reason text for the trip with the given id.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class CancelReasonReq(

	@field:SerializedName("reason")
	val reason: String? = "",

	@field:SerializedName("tripid")
	val tripid: Long? = 0
)
