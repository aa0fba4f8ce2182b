/*
 * Reply carrying an Overview of trips, with response text and responsestatus; overview defaults to
 * null.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripOverviewRes(

    @field:SerializedName("overview")
    val overview: Overview? = null,

    @field:SerializedName("response")
    val response: String? = "",

    @field:SerializedName("responsestatus")
    val responsestatus: Int? = 0
)
