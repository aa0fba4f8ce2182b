package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of getLiveStatus, goOnline and goOffline. livestatus is 1 online, 0 offline.
 */
data class LiveStatus(
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("livestatus")
    val livestatus: Int? = null,
    @SerializedName("message")
    val message: String? = ""
)
