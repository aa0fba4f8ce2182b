/*
 * Request body carrying the tripid of one trip, defaulting to 0.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripDetailsReq(
    @SerializedName("tripid")
    val tripid: Long? = 0,
)
