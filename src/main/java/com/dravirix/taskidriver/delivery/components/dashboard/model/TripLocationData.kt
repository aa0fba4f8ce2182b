/*
 * Wraps a TripLocation with an order id, a status code, a battery level and an isLocked flag
 * stored as an Int, all under the Gson keys shown.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripLocationData(
    @SerializedName("orderid")
    val orderid: Long? = 0,
    @SerializedName("data")
    val  data: TripLocation? = null,
    @SerializedName("status")
    val  status: Int? = 0,
    @SerializedName("battery")
    val  battery: Float? = 0f,
    @SerializedName("isLocked")
    val  isLocked: Int? = 0
)
