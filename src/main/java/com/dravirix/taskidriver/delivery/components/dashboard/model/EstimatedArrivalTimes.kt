/*
 * Maps capitalised JSON keys to a crew ID, a transport booking ID and a drop ETA string, all
 * optional.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class EstimatedArrivalTimes(
    @SerializedName("CrewId")
    val crewId: Int? =null,
    @SerializedName("TransportBookingId")
    val transportBookingId: Long? =null,
    @SerializedName("DropETA")
    val DropETA: String? =""
)
