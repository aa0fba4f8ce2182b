package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * location and outsideBoundary default to null, unlike the numeric fields, which default to zero.
 */
data class NoTripLocation (

    @SerializedName("location")
    val location: LocationData? = null,
    @SerializedName("isOutside")
    val outsideBoundary: Boolean? = null,
    @SerializedName("status")
    val liveStatus: Int? = 0,
    @SerializedName("battery")
    val batteryLevel: Float? = 0.0f,
    @SerializedName("isLocked")
    val deviceLocked: Int? = 0,
    @SerializedName("gps")
    val gps: Int? = 0,
    )
