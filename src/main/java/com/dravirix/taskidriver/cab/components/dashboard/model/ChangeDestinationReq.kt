/*
 * Gson request body asking for the trip with the given id to be moved to a new DestinationData.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class ChangeDestinationReq(

	@field:SerializedName("destination")
	val destination: DestinationData? = null,

	@field:SerializedName("tripid")
	val tripid: Long? = 0
)
