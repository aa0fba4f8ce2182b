/*
 * Holds one trip from a list reply as parsed by Gson, with its id and date read as Long values.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other keys, which are all lowercase, the payment flag is read from the camel-case key
 * paymentStatus.
 */
data class TripsItem(

    @SerializedName("total")
    var total: String? = "",

    @SerializedName("destination")
    var destination: String? = "",

    @SerializedName("tripid")
    var tripid: Long? = 0,

    @SerializedName("source")
    var source: String? = "",

    @SerializedName("category")
    var category: String? = "",

    @SerializedName("paymentmethod")
    var paymentmethod: String? = "",

    @SerializedName("paymentStatus")
    var paymentStatus: Boolean? = false,

    @SerializedName("date")
    var date: Long? = 0
)
