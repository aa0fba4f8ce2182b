/*
 * Request body pairing a trip id and a coordinate with a reading held as text, which defaults to
 * an empty string.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripReq(
    @SerializedName("tripid")
    val tripid: Long? = 0,

    @SerializedName("lat")
    val lat: Double? = 0.0,

    @SerializedName("lng")
    val lng: Double? = 0.0,

    @SerializedName("reading")
    val reading: String? = ""
)
