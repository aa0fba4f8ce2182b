/*
 * Holds a Gson-parsed overview reply; absent keys keep their defaults: null overview, empty
 * response and zero status.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripOverviewRes(

    @SerializedName("overview")
    val overview: Overview? = null,

    @SerializedName("response")
    val response: String? = "",

    @SerializedName("responsestatus")
    val responsestatus: Int? = 0
)
