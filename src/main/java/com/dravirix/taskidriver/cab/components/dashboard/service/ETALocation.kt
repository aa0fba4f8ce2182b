/*
 * Gson-mapped latitude and longitude pair. Both default to 0.0 when built without arguments.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

import com.google.gson.annotations.SerializedName

data class ETALocation(
    @SerializedName("lat") var lat: Double? = 0.0,
    @SerializedName("lng") var lng: Double? = 0.0,
)
