/*
 * Gson maps the JSON keys driver, response, responsestatus and message onto these fields, and
 * driver stays null when absent.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class LogoutRes(
	@SerializedName("driver")
	val driver: DriverSettings? = null,
	@SerializedName("response")
	val response: String? = "",
	@SerializedName("responsestatus")
	val responsestatus: Int? = 0,
	@SerializedName("message")
	val message: String? = "",
)
