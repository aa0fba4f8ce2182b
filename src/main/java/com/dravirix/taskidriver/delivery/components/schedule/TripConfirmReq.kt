package com.dravirix.taskidriver.delivery.components.schedule

import com.google.gson.annotations.SerializedName

/**
 * Body of scheduleConfirmation and scheduleDecline: the scheduled order answered.
 */
data class TripConfirmReq(
    @SerializedName("orderid")
    val orderid: Long? = 0
)
