/*
 * Holds one history date's summary as parsed by Gson; total and earnings arrive as strings, so any
 * arithmetic needs them parsed first.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripsDateItem(

    @SerializedName("historydate")
    val historydate: String? = "",

    @SerializedName("total")
    val total: String? = "",

    @SerializedName("earnings")
    val earnings: String? = "",

    @SerializedName("paymentstatus")
    val paymentstatus: Boolean? = false,

    @SerializedName("count")
    val count: Int? = 0
)
