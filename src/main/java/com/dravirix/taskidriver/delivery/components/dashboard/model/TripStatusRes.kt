/*
 * Maps a trip status response; trip is a var, so callers can replace it after parsing.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripStatusRes(

        @SerializedName("trip") var trip: Trip? = null,
        @SerializedName("response") val response: String? = "",
        @SerializedName("responsestatus") val responsestatus: Int? = 0)
