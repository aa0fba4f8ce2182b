package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Body of tripEnd / tripEndCorporate; here_route_count is sent as text.
 */
data class TripEndReq(
    @SerializedName("tripid") val tripid: Long? = 0L,
    @SerializedName("lat") val lat: Double? = 0.0,
    @SerializedName("lng") val lng: Double? = 0.0,
    @SerializedName("here_route_count") val here_route_count: String? = ""
)
