package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * deviceLocked and gps are Int, so Gson writes them as numbers rather than JSON true/false.
 */
data class TripLocationData (

    @SerializedName("tripid") val tripId : Long? = 0L,
    @SerializedName("data") val tripData : TripLocation? = null,
    @SerializedName("status") val status : Int? = 0,
    @SerializedName("battery") val batteryLevel : Float? = 0.0F,
    @SerializedName("isLocked") val deviceLocked : Int? = 0,
    @SerializedName("gps") val gps : Int? = 0
)
