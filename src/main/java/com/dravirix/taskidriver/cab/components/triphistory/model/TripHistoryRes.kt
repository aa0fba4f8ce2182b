/*
 * Holds a list of trips grouped as TripsDateItem entries, along with a response message, an
 * integer responsestatus and a page number.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

/**
 * Like TripHistoryReq, this falls back to a page of -1 when the key is absent.
 */
data class TripHistoryRes(
    @SerializedName("trips")
    val trips: ArrayList<TripsDateItem>? = null,
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("page")
    val page: Int? = -1,
)
