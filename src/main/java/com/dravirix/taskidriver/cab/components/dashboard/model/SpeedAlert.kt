/*
 * Holds per-trip counts of over-speed, long-waiting and sudden-braking events, read by Gson from
 * same-named JSON keys.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class SpeedAlert(
    @SerializedName("tripId")
    val tripId: Long?=null,
    @SerializedName("overSpeed")
    val overSpeed: Int?=0,
    @SerializedName("longWaiting")
    val longWaiting: Int?=0,
    @SerializedName("suddenBreaking")
    val suddenBreaking: Int?=0
)
