/*
 * One trip row holding total and distance as strings, orderid and date as Long, source,
 * paymentDetails and a multiorder flag.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

/**
 * paymentDetails has no default, so Kotlin callers must pass it.
 */
data class TripsItem(

    @field:SerializedName("total")
    var total: String? = "",

    @field:SerializedName("distance")
    var distance: String? = "",

    @field:SerializedName("orderid")
    var orderid: Long? = 0,

    @field:SerializedName("source")
    var source: String? = "",


    @field:SerializedName("paymentDetails")
    var paymentDetails: PaymentDetails?,

    @field:SerializedName("multiorder")
    var multiorder: Boolean = false,


    @field:SerializedName("date")
    var date: Long? = 0

)
