/*
 * Holds the same two fields as MarshalOTPParam, which Gson writes as tripid and mobile.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class MarshalParam(
	@SerializedName("tripid")
	val tripid: Long? = 0L,
	@SerializedName("mobile")
	val mobile: String? = ""
)
