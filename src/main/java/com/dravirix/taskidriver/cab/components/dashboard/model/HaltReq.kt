package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Body of haltTrip, naming the trip whose halt is acted on.
 */
data class HaltReq(
    @SerializedName("tripid") val tripid: Long? = 0L
)
