/*
 * Gson-mapped request body pairing a trip id with an OTP string.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class OTPReqs(
    @SerializedName("tripid")
    val tripid: Long? = 0L,
    @SerializedName("otp")
    val otp: String? = ""
)
