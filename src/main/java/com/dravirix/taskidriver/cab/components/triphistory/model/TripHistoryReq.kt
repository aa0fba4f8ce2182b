/*
 * Request body carrying the page number to load, defaulting to -1.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripHistoryReq(
    @SerializedName("page")
    val page: Int? = -1,
)
