/*
 * Gson-mapped reply holding one trip's details, together with a response message and a numeric
 * responsestatus.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripDetailsRes(

    @field:SerializedName("trips")
    val trips: TripDetails? = null,

    @field:SerializedName("response")
    val response: String? = "",

    @field:SerializedName("responsestatus")
    val responsestatus: Int? = 0
)
