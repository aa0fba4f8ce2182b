/*
 * Gson serializes this registration request under the annotated keys. mobile goes out as a number
 * while contactno is a string. Fields left unset are sent as 0 or an empty string, and device
 * defaults to a new DeviceModel.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName
import com.dravirix.taskidriver.cab.components.login.DeviceModel

data class RegistrationReq(
    @SerializedName("mobile")
    val mobile: Long? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("otp")
    val otp: Int? = 0,
    @SerializedName("contactno")
    val contactno: String? = "",
    @SerializedName("fcm")
    val fcm: String? = "",
    @SerializedName("state")
    val state: Int? = 0,
    @SerializedName("city")
    val city: Int? = 0,
    @SerializedName("device")
    val device: DeviceModel? = DeviceModel()
)
