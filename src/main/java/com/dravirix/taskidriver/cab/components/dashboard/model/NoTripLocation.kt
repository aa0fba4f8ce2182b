package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * location and isOutside default to null, unlike the numeric fields, which default to zero.
 */
data class NoTripLocation (

    @SerializedName("location")
    val location: LocationData? = null,
    @SerializedName("isOutside")
    val isOutside: Boolean? = null,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("battery")
    val battery: Float? = 0.0f,
    @SerializedName("isLocked")
    val isLocked: Int? = 0,
    @SerializedName("gps")
    val gps: Int? = 0,
    )
