/*
 * Gson serializes the trip id and mobile number under the keys tripid and mobile.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class MarshalOTPParam(
			@SerializedName("tripid")
			val tripid: Long? = 0L,
			@SerializedName("mobile")
			val mobile: String? = ""
)
