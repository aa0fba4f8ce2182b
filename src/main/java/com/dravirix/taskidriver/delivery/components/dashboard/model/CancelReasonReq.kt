/*
 * Gson-serialized pair of a cancellation reason and order id, defaulting to empty text and 0.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class CancelReasonReq(
    @SerializedName("reason")val reason:String ?="",
    @SerializedName("orderid")val orderid:Long ?= 0L
)
