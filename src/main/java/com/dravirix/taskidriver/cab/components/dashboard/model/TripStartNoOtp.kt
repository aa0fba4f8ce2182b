/*
 * Request body carrying only a trip id and a latitude/longitude pair, with nothing else.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripStartNoOtp(
    @SerializedName("tripid")
    val tripid: Long? = 0,

    @SerializedName("lat")
    val lat: Double? = 0.0,

    @SerializedName("lng")
    val lng: Double? = 0.0
)
