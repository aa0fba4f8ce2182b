/*
 * Carries a trip's end-meter request: id, position, meter reading, time, a route count held as
 * text and a list of waypoints.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * waypoints is a var, and each instance gets its own empty list, so it can be filled or replaced
 * after construction.
 */
data class TripMultipleEndMeterReq (
    @SerializedName("tripid") val tripid : Long? = 0L,
    @SerializedName("lat") val lat : Double? = 0.0,
    @SerializedName("lng") val lng : Double? = 0.0,
    @SerializedName("reading") val reading : Int? = 0,
    @SerializedName("time") val time : Long? = 0L,
    @SerializedName("here_route_count") val here_route_count : String? = "",
    @SerializedName("waypoints") var waypoints : ArrayList<DistanceItem> = arrayListOf()
)
