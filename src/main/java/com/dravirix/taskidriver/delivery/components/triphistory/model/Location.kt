/*
 * Holds a latitude and longitude pair of Doubles that Gson reads from JSON.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class Location(

	@field:SerializedName("lng")
	val lng: Double? = 0.0,

	@field:SerializedName("lat")
	val lat: Double? = 0.0
)
