/*
 * Request body for OTP login. It holds the mobile number as a Long, the OTP, and a DeviceModel
 * built from the current device by default.
 */
package com.dravirix.taskidriver.cab.components.login

import com.google.gson.annotations.SerializedName

data class LoginReq(
    @SerializedName("mobile")
    val mobile: Long? = 0,
    @SerializedName("otp")
    val otp: Int? = 0,
    @SerializedName("device")
    val device: DeviceModel? = DeviceModel()

)
