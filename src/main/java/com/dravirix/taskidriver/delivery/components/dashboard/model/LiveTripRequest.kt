/*
 * Gson and Parcelize model of a trip offer: a wrapper holding the answer time and a LiveTrip body.
 * Both classes are Parcelable, so a whole offer, nested LiveTrip and DestinationData included, can
 * be placed in an Intent or Bundle.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import android.os.Parcelable
import com.dravirix.taskidriver.cab.components.dashboard.model.DestinationData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A trip offer from the login socket "tripRequest" event. tripTimer is the time to answer, in ms.
 */
@Parcelize
data class LiveTripRequest(
    @SerializedName("trip")
    val trip: LiveTrip? = null,
    @SerializedName("tripTimer")
    val tripTimer: Long? = 0
) : Parcelable

/**
 * polyline, duration and distance are kept as the strings received; nothing here parses them.
 */
@Parcelize
data class LiveTrip(
    @SerializedName("tripid")
    val tripid: Long? = 0,
    @SerializedName("source")
    val source: DestinationData? = null,
    @SerializedName("polyline")
    val polyline: String? = "",
    @SerializedName("duration")
    val duration: String? = "",
    @SerializedName("distance")
    val distance: String? = "",
    @SerializedName("category")
    val category: String? = ""
) : Parcelable
