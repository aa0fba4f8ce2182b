package com.dravirix.taskidriver.delivery.components.schedule

import com.google.gson.annotations.SerializedName

/**
 * One scheduled delivery. confirmstatus 0 means not yet accepted; date is in ms.
 */
data class ScheduleTripsItem(
    @SerializedName("orderid")
    val orderid: Long? = 0,
    @SerializedName("date")
    val date: Long? = 0,
    @SerializedName("confirmstatus")
    val confirmstatus: Int? = 0,
    @SerializedName("triptype")
    val triptype: String? = "",
    @SerializedName("source")
    val source: String? = "",
    @SerializedName("user")
    val user: User? = null
)
