/*
 * Holds a route's source and destination locations, read from the JSON keys "source" and
 * "destination".
 */
package com.dravirix.taskidriver.cab.components.schedule

import com.google.gson.annotations.SerializedName
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationData

/**
 * Both ends default to null, so callers must check each before use.
 */
data class RouteInfoLocation (
    @SerializedName("source")
    var source: LocationData? = null,
    @SerializedName("destination")
    var destination: LocationData? = null
)
