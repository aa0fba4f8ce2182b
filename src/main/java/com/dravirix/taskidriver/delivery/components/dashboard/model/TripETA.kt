package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.dravirix.taskidriver.cab.components.dashboard.service.ETALocation
import com.google.gson.annotations.SerializedName

/**
 * The `ETA` trip-socket payload: the trip, the worked-out ETA per rider, and where the driver was.
 */
data class TripETA(
    @SerializedName("tripId") val tripId: Long,
    @SerializedName("isPoolingTrip") val isPoolingTrip: Boolean = false,
    @SerializedName("eta") val eta: List<CalculatedRoute> = arrayListOf(),
    @SerializedName("loc") val loc: ETALocation? = null
)
