/*
 * Request body with a trip id, a latitude/longitude pair and an employee id, sent under the
 * annotated JSON keys.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripPickedReq(
    @SerializedName("tripid")
    val tripid: Long? = 0,

    @SerializedName("lat")
    val lat: Double? = 0.0,

    @SerializedName("lng")
    val lng: Double? = 0.0,

    @SerializedName("employeeId")
    val employeeId: Long? = 0
)
