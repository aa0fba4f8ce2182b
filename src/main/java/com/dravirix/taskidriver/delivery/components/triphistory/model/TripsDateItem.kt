/*
 * One day's trip-history summary: its historydate, its earnings as a string and its trip count.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripsDateItem(

    @field:SerializedName("historydate")
    val historydate: String? = "",

    @field:SerializedName("earnings")
    val earnings: String? = "",

    @field:SerializedName("count")
    val count : Int? = 0
)
