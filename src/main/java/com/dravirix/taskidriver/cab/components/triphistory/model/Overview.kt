/*
 * Carries summary figures read by Gson: total, earnings, today's earning and driver payment as
 * strings, plus a completed-trip count as an Int.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class Overview(
    @SerializedName("total")
    val total: String? = "",
    @SerializedName("earnings")
    val earnings: String? = "",
    @SerializedName("todaysearning")
    val todaysearning: String? = "",
    @SerializedName("driverpayment")
    val driverpayment: String? = "",
    @SerializedName("completedtrips")
    val completedtrips: Int? = 0
)
