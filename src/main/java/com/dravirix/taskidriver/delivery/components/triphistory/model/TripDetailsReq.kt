/*
 * Carries an order id that Gson serializes under the orderid key.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripDetailsReq(
    @SerializedName("orderid")
    val orderid: Long? = 0
)
