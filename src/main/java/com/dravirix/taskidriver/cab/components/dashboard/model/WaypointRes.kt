/*
 * Gson-mapped reply with responsestatus, response text and an optional list of Int indexes, null
 * by default.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class WaypointRes(
    @SerializedName("responsestatus")
    var responsestatus: Int? = 0,
    @SerializedName("response")
    var response: String? = "",
    @SerializedName("indexArray")
    var indexArray: ArrayList<Int>? = null
)
