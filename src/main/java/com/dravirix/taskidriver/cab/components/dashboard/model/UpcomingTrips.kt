/*
 * Gson-mapped holder for a single isPastTrip flag, defaulting to false.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class UpcomingTrips(
    @SerializedName("isPastTrip")
    val isPastTrip: Boolean? = false
)
