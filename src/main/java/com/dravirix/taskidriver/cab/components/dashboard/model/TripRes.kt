/*
 * Response body for trip calls, holding an optional Trip, result text and codes, and a pickup
 * flag. Every property has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripRes(

    @field:SerializedName("trip")
    val trip: Trip? = null,

    @field:SerializedName("response")
    val response: String? = "",

    @field:SerializedName("responsestatus")
    val responsestatus: Int? = 0,

    @field:SerializedName("message")
    val message: String? = "",

    @field:SerializedName("errorFlag")
    val errorFlag: Int? = 0,

    @field:SerializedName("hasPickUp")
    val hasPickUp: Boolean? = false,

    @field:SerializedName("status")
    var status: Status? = null,
)
