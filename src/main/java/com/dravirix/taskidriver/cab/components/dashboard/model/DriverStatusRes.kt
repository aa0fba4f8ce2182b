/*
 * Gson status response that bundles a Driver, a VehiclesItem from the profile package, a response
 * string and a trip string. It reads its numeric code from the JSON key "responsestatus", and
 * every field may be null.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem

data class DriverStatusRes(
    @SerializedName("driver")
    val driver: Driver? = null,
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("vehicle")
    val vehicle: VehiclesItem? = null,
    @SerializedName("trip")
    val trip: String? = null
)
