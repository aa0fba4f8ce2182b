package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Body of etstripEnd: the end position and time, with the stored trip points grouped into
 * waypoint chunks (see DistanceItem).
 */
data class EtsTripEndReq(
    @SerializedName("tripid") val tripid: Long? = 0L,
    @SerializedName("latitude") val latitude: Double? = 0.0,
    @SerializedName("longitude") val longitude: Double? = 0.0,
    @SerializedName("tripendtime") val tripendtime: Long = 0L,
    @SerializedName("last") val last: Boolean = true,
    @SerializedName("tolerance") val tolerance: Boolean = true,
    @SerializedName("distances") val distances: List<DistanceItem?> = arrayListOf()
)
