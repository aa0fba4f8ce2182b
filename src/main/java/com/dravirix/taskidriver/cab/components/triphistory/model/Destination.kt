/*
 * Describes one trip endpoint as Gson reads it: a Long date, an address, a photo string, an Int
 * reading and a nested Location.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class Destination(
    @SerializedName("date")
    val date: Long? = 0,
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("photo")
    val photo: String? = "",
    @SerializedName("reading")
    val reading: Int? = 0,
    @SerializedName("location")
    val location: Location? = null
)
