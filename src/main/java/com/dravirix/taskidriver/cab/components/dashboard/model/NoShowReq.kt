/*
 * Carries the coordinates, employee ID and trip ID sent under the given JSON keys; every field is
 * nullable and defaults to zero.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class NoShowReq(
    @SerializedName("lat")
    val lat: Double? = 0.0,
    @SerializedName("lng")
    val lng: Double? = 0.0,
    @SerializedName("employeeId")
    val employeeId: Long? = 0,
    @SerializedName("tripid")
    val tripid: Long? = 0
)
