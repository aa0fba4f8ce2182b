package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * The "param" part of tripEndMeter / tripEndCorporateMeter, sent with the final meter photo.
 */
data class TripEndMeterReq(
    @SerializedName("tripid") val tripid: Long? = 0L,
    @SerializedName("lat") val lat: Double? = 0.0,
    @SerializedName("lng") val lng: Double? = 0.0,
    @SerializedName("reading") val reading: String? = "",
    @SerializedName("here_route_count") val here_route_count: String? = ""
)
