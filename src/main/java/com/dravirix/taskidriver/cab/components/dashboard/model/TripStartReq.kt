/*
 * Gson-mapped payload carrying a trip id, a latitude/longitude pair and an optional otp string;
 * numeric fields default to zero.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripStartReq(
    @SerializedName("tripid")
    val tripid: Long? = 0L,
    @SerializedName("lat")
    val lat: Double? = 0.0,
    @SerializedName("lng")
    val lng: Double? = 0.0,
    @SerializedName("otp")
    val otp: String? = null
)
