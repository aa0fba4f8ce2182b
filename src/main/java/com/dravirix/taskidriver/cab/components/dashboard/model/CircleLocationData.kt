/*
 * Gson model for one latitude and longitude pair, both non-null and defaulting to 0.0.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class CircleLocationData(

	@field:SerializedName("lat")
	val lat: Double = 0.0,

	@field:SerializedName("lng")
	val lng: Double = 0.0
)
