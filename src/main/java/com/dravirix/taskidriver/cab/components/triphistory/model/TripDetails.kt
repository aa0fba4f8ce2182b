/*
 * Gson model of one trip's full record, nested as the trips object of TripDetailsRes and holding
 * Source, Destination, Vehicle, Status and a list of DetailsItem. Most fields are nullable vars,
 * and distance, duration and total arrive as strings.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON.
 */
data class TripDetails(
    @SerializedName("date")
    var date: Date? = null,
    @SerializedName("km")
    var km: String? = "",
    @SerializedName("duration")
    var duration: String? = "",
    @SerializedName("isTollCollect")
    var isTollCollect: Boolean? = false,
    @SerializedName("triptype")
    var triptype: String? = "",
    @SerializedName("destination")
    var destination: Destination?= null,
    @SerializedName("tripid")
    var tripid: Long? = 0,
    @SerializedName("source")
    var source: Source? = null,
    @SerializedName("vehicle")
    var vehicle: Vehicle? = null,
    @SerializedName("total")
    var total: String = "",
    @SerializedName("details")
    var details: List<DetailsItem>? = null,
    @SerializedName("category")
    var category: String? = "",
    @SerializedName("polyline")
    var polyline: String? = "",
    @SerializedName("status")
    var status: Status? = null,
)
