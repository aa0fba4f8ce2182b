package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.dravirix.taskidriver.cab.components.dashboard.service.ETALocation
import com.google.gson.annotations.SerializedName

/**
 * ETA report emitted on the socket: one CalculatedRoute per passenger plus the driver position.
 */
data class TripETA(
    @SerializedName("tripId")
    val tripId: Long? = 0,
    @SerializedName("isPoolingTrip")
    val isPoolingTrip: Boolean? = false,
    @SerializedName("eta")
    val eta: ArrayList<CalculatedRoute>? = null,
    @SerializedName("loc")
    val loc: ETALocation? = null
)
