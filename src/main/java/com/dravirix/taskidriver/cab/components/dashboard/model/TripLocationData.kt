package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * isLocked and gps are Int, so Gson writes them as numbers rather than JSON true/false.
 */
data class TripLocationData (

    @SerializedName("tripid") val tripid : Long? = 0L,
    @SerializedName("data") val data : TripLocation? = null,
    @SerializedName("status") val status : Int? = 0,
    @SerializedName("battery") val battery : Float? = 0.0F,
    @SerializedName("isLocked") val isLocked : Int? = 0,
    @SerializedName("gps") val gps : Int? = 0
)
