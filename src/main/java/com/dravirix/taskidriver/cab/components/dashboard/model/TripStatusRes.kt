/*
 * Gson-mapped reply holding an optional Trip with response text and a numeric responsestatus; only
 * trip is reassignable.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripStatusRes(
    @SerializedName("trip")
    var trip: Trip? = null,

    @SerializedName("response")
    val response: String? = "",

    @SerializedName("responsestatus")
    val responsestatus: Int? = 0
)
