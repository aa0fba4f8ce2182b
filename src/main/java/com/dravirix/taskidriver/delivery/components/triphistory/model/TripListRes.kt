/*
 * Reply listing trips with response text and responsestatus; every field is var, so it can be
 * reassigned after parsing.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripListRes(

    @field:SerializedName("trips")
    var trips: List<TripsItem>? = null,

    @field:SerializedName("response")
    var response: String? = "",

    @field:SerializedName("responsestatus")
    var responsestatus: Int? = 0
)
