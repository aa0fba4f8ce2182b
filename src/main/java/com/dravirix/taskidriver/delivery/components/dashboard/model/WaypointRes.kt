/*
 * Maps a waypoint response made of status fields and an indexArray of integers, which stays null
 * unless one is provided.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class WaypointRes (
        @field:SerializedName("responsestatus") var responsestatus: Int? =0,
        @field:SerializedName("response") var response: String? ="",
        @field:SerializedName("indexArray") var indexArray: ArrayList<Int>? =null)
