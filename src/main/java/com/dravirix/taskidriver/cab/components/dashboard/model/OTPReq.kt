/*
 * Carries a trip ID, an employee ID and an OTP string under the given JSON keys.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class OTPReq(
    @SerializedName("tripid")
    val tripid: Long? = 0,
    @SerializedName("employeeId")
    val employeeId: Long? = 0,
    @SerializedName("otp")
    val otp: String? = ""
)
