/*
 * Holds a Gson-parsed trip list reply; any key missing from the JSON keeps its default, so trips
 * can stay null.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripListRes(

    @SerializedName("trips")
    var trips: List<TripsItem>? = null,

    @SerializedName("response")
    var response: String? = "",

    @SerializedName("responsestatus")
    var responsestatus: Int? = 0
)
