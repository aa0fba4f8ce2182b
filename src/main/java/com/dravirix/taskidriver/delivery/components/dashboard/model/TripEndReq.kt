package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Body (or multipart "param") of the trip end call, sent with the last stored position.
 */
data class TripEndReq(
    @SerializedName("orderid")
    val orderid: Long? = 0,
    @SerializedName("lat")
    val lat: Double? = 0.0,
    @SerializedName("lng")
    val lng: Double? = 0.0
)
