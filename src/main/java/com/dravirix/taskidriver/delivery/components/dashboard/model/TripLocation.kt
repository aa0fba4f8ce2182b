/*
 * Gson model for one position sample: a LocationData point, a time string, a Float bearing and a
 * zoom level that defaults to 15.0.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.dravirix.taskidriver.cab.components.dashboard.model.LocationData
import com.google.gson.annotations.SerializedName

data class TripLocation (
    @SerializedName("location")
    val location: LocationData? = null,
    @SerializedName("time")
    val time: String? = "",
    @SerializedName("bearing")
    val bearing: Float? = 0F,
    @SerializedName("zoom")
    val zoom: Double? = 15.0

)
