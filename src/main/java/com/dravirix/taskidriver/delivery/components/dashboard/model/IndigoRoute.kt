/*
 * Route entry read from JSON, where the key "id" fills userID.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Three fields have no defaults, so there is no no-arg constructor; Gson skips the constructor and
 * missing keys stay zero.
 */
data class IndigoRoute (
    @SerializedName("tripStatus"     ) val tripStatus     : Int?    = null,
    @SerializedName("duration"       ) val duration       : Int,
    @SerializedName("id"   ) val userID    : Int,
    @SerializedName("transportBookingId"   ) val transportBookingId    : Long
)
