/*
 * Gson-mapped route result with trip status, duration, booking id and an on-time flag.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class CalculatedRoute(
    @SerializedName("tripStatus")val tripStatus:Int ?=null,
    @SerializedName("duration")val duration:Int,
    @SerializedName("id")val userID:Int,
    @SerializedName("transportBookingId")val transportBookingId:Long,
    @SerializedName("isOnTime")val isOnTime:Boolean ?=false
)
