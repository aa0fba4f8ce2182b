package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A trip offered over the login socket ("tripRequest"), handed to RequestingService as extra
 * "user_data". tripTimer is how long the offer stays open, in milliseconds.
 */
@Parcelize
data class LiveTripRequest(
    @SerializedName("trip") val trip: RequestedTrip? = null,
    @SerializedName("tripTimer") val tripTimer: Long? = 0L
) : Parcelable

@Parcelize
data class RequestedTrip(
    @SerializedName("tripid") val tripid: Long? = 0L,
    @SerializedName("source") val source: Source? = null,
    @SerializedName("duration") val duration: String? = "",
    @SerializedName("distance") val distance: String? = "",
    @SerializedName("category") val category: String? = ""
) : Parcelable
