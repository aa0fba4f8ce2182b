/*
 * Gson model for a trip's id, status and estimated arrival times, read from capitalised keys.
 * estimatedArrivalTimes has no default, so Kotlin callers must pass it.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripIndigoETA (
    @SerializedName("TripId")
    val  tripId: Long? = null,
    @SerializedName("TripStatus")
    val  tripStatus: String? = "",
    @SerializedName("EstimatedArrivalTimes")
    val  estimatedArrivalTimes: List<EstimatedArrivalTimes>
)
