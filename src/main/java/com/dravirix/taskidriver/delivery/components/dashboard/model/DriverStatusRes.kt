/*
 * Reply envelope pairing a response string and a numeric status code with an optional nested
 * Driver, which is null when absent.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class DriverStatusRes(
    @SerializedName("driver")
    val driver: Driver? = null,

    @SerializedName("response")
    val response: String? = "",

    @SerializedName("responsestatus")
    val responsestatus: Int? = 0
)
