package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Result of getLiveStatus, goOnline and goOffline: livestatus 1 is online.
 */
data class LiveStatus(
    @SerializedName("responsestatus") val responsestatus: Int? = 0,
    @SerializedName("livestatus") val livestatus: Int? = 0,
    @SerializedName("message") val message: String? = ""
)
