/*
 * Request body Gson maps to JSON; mobile travels as a Long, while otp, state and city travel as
 * Int, and device nests a DeviceModel.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName
import com.dravirix.taskidriver.cab.components.login.DeviceModel

data class RegistrationReq(

	@field:SerializedName("mobile")
	val mobile: Long? = 0,

	@field:SerializedName("name")
	val name: String? = "",

	@field:SerializedName("email")
	val email: String? = "",

	@field:SerializedName("otp")
	val otp: Int? = 0,

	@field:SerializedName("contactno")
	val contactno: String? = "",

	@field:SerializedName("fcm")
	val fcm: String? = "",

	@field:SerializedName("state")
	val state: Int? = 0,

	@field:SerializedName("city")
	val city: Int? = 0,


	@field:SerializedName("device")
	val device: DeviceModel? = DeviceModel()

)
