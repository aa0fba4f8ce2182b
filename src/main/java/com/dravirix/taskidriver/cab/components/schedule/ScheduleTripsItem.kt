/*
 * Describes one scheduled trip read from JSON by Gson, with each property bound to its key by
 * SerializedName and the nested rider data held in User; every property is nullable, so readers
 * must handle null.
 */
package com.dravirix.taskidriver.cab.components.schedule

import com.dravirix.taskidriver.cab.components.dashboard.model.User
import com.google.gson.annotations.SerializedName

data class ScheduleTripsItem(
    @SerializedName("date")
    val date: Long? = 0,
    @SerializedName("confirmstatus")
    val confirmstatus: Int? = 0,
    @SerializedName("triptype")
    val triptype: String? = "",
    @SerializedName("destination")
    val destination: String? = "",
    @SerializedName("tripid")
    val tripid: Long? = 0,
    @SerializedName("source")
    val source: String? = "",
    @SerializedName("category")
    val category: String? = "",
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("cancelStatus")
    val iscancelStatus:Boolean?=false
)
