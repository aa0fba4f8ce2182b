/*
 * Gson model carrying an order id, a lat/lng pair and a delivery point id. Every field defaults to
 * zero rather than null.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripReq(
    @SerializedName("orderid")
    val orderid: Long? = 0,
    @SerializedName("lat")
    val  lat:  Double? = 0.0,
    @SerializedName("lng")
    val  lng: Double? = 0.0,
    @SerializedName("deliverypointID")
    val  deliverypointID: Int? = 0


)
