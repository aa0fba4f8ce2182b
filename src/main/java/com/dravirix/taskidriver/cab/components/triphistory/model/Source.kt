/*
 * Gson model for a place: address text plus a Location, with mutable fields unlike the other
 * models.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("location")
    var location: Location? = null
)
