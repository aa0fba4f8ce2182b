/*
 * Paged trip-history reply holding a list of per-date summaries, the response text, the
 * responsestatus and the page number, which defaults to -1.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripHistoryRes(

    @field:SerializedName("trips")
    val trips: ArrayList<TripsDateItem>? = null,

    @field:SerializedName("response")
    val response: String? = "",

    @field:SerializedName("responsestatus")
    val responsestatus: Int? = 0,

    @field:SerializedName("page")
    val page: Int? = -1
)
