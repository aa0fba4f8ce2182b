/*
 * Mutable request body naming the date whose trips should be listed.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class TripListReq(

    @field:SerializedName("date")
    var date: String? = ""
)
