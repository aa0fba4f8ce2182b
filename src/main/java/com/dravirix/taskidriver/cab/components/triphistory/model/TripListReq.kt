/*
 * Request body carrying a date as a plain string, empty by default.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripListReq(
    @SerializedName("date")
    var date: String? = "",
)
