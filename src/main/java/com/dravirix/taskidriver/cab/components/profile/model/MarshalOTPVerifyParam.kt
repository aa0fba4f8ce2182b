/*
 * Bundles trip id, mobile, otp, coordinates and a verify string for Gson, each under its lowercase
 * key.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The coordinates default to 0.0, so an unset location is sent as zero rather than omitted.
 */
data class MarshalOTPVerifyParam(
	@SerializedName("tripid")
	val tripid: Long? = 0L,
	@SerializedName("mobile")
	val mobile: String? = "",
	@SerializedName("otp")
	val otp: String? = "",
	@SerializedName("lat")
	val lat: Double? = 0.0,
	@SerializedName("lng")
	val lng: Double? = 0.0,
	@SerializedName("verify")
	val verify: String? = ""
)
