/*
 * Gson-mapped payload pairing a tripid, default 0, with a mutable DistanceItem list, default
 * empty.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class WaypointModel(
    @SerializedName("tripid")
    var tripid: Long = 0L,
    @SerializedName("waypoints")
    var waypoints: ArrayList<DistanceItem> = arrayListOf()
)
