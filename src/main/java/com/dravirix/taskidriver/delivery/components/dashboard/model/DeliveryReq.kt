package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Ends one delivery point: status 1 delivered, 2 undelivered (with the chosen reason).
 */
data class DeliveryReq(
    @SerializedName("orderid")
    val orderid: Long? = 0,
    @SerializedName("lat")
    val lat: Double? = 0.0,
    @SerializedName("lng")
    val lng: Double? = 0.0,
    @SerializedName("deliverypointID")
    val deliverypointID: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("reason")
    val reason: String? = ""
)
