/*
 * Gson maps the JSON keys lat and lng onto latitude and longitude.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are mutable and default to 0.0.
 */
data class LoginLocation(
	@field:SerializedName("lat")
	var latitude: Double? = 0.0,

	@field:SerializedName("lng")
	var longitude: Double? = 0.0
)
