/*
 * Request body that selects a trip-history page; page defaults to -1.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripHistoryReq(

    @field:SerializedName("page")
    val page: Int? = -1
)
