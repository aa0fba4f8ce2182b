/*
 * Pairs a trip id with its list of DistanceItem waypoints; both are mutable and start as 0 and an
 * empty list.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.google.gson.annotations.SerializedName

data class WaypointModel (
        @field:SerializedName("tripid") var tripid: Long =0L,
        @field:SerializedName("waypoints") var waypoints: ArrayList<DistanceItem> = ArrayList())
