/*
 * Gson-mapped reply to a logout call, carrying the driver's settings together with a status code
 * and a message.
 */
package com.dravirix.taskidriver.delivery.components.profile.model

import com.google.gson.annotations.SerializedName

data class LogoutRes(
    @SerializedName("driver") val driver: DriverSettings? = null,
    @SerializedName("response") val response: String? = "",
    @SerializedName("responsestatus") val responsestatus: Int? =  0,
    @SerializedName("message") val message: String? = ""
)
