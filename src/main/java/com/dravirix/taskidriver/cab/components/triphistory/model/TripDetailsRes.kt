/*
 * Wraps a single TripDetails under the trips key, together with a response message string and an
 * integer responsestatus.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripDetailsRes(
    @SerializedName("trips")
    val trips: TripDetails? = null,
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
)
