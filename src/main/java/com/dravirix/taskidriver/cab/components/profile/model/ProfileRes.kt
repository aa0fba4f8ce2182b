/*
 * Gson fills the driver profile, response text, vehicle list and status, and the fields are var,
 * so callers can change them.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class ProfileRes(
	@SerializedName("driver")
	var driver: DriverProfile?=null,
	@SerializedName("response")
	var response: String?="",
	@SerializedName("vehicles")
	var vehicles: List<VehiclesItem>?=null,
	@SerializedName("responsestatus")
	var responsestatus: Int?=0
)
