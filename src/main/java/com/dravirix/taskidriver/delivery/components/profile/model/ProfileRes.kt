/*
 * Gson-mapped profile reply holding the driver's profile, the list of their vehicles, a response
 * string and a numeric status.
 */
package com.dravirix.taskidriver.delivery.components.profile.model

import com.google.gson.annotations.SerializedName

data class ProfileRes(
    @SerializedName("driver") val driver: DriverProfile? = null,
    @SerializedName("response") val response: String? = "",
    @SerializedName("vehicles") val vehicles: List<VehiclesItem>? = null,
    @SerializedName("responsestatus") val responsestatus: Int? =  0
)
