/*
 * Gathers one trip's details from JSON through Gson: distance, duration, map URL, total, order id,
 * a source, a list of delivery points, category, item type and a status.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

/**
 * Total is the only field declared non-null, and its empty default applies when the key is absent.
 */
data class TripDetails(
    @SerializedName("date")
    val date: Date? = null,
    @SerializedName("km")
    val km: String? = "",
    @SerializedName("mapurl")
    val mapurl: String? ="",
    @SerializedName("duration")
    val duration: String? = "",
    @SerializedName("details")
    val details: List<DetailsItem>? = null,
    @SerializedName("orderid")
    val orderid: Long? = 0,
    @SerializedName("source")
    val source: Source? = null,
    @SerializedName("total")
    val total: String = "",
    @SerializedName("deliverypoints")
    val deliverypoints: List<Destination>? = null,
    @SerializedName("category")
    val category: String? = "",
    @SerializedName("itemType")
    val itemType: String? = "",
    @SerializedName("status")
    val status: Status? = null
)
