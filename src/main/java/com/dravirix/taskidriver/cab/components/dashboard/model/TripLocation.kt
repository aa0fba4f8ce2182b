/*
 * Groups a location with a bearing and a map zoom that defaults to 15.0 when Kotlin code builds it
 * without one.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripLocation (
    @SerializedName("location") val location : LocationData? = null,
    @SerializedName("bearing") val bearing : Float? = 0.0F,
    @SerializedName("zoom") val zoom : Double? = 15.0
)
