package com.dravirix.taskidriver.cab.components.splash

import com.google.gson.annotations.SerializedName

/**
 * The plain reply of the endpoints that return only a status and a message; the OTP checks also
 * say whether the OTP was accepted.
 */
data class CommonRes(
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("isOTPVerified")
    val isOTPVerified: Boolean? = false
)
