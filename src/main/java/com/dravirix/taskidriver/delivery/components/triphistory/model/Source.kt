/*
 * Describes a trip's source stop as parsed by Gson, with contact fields, an address, a Long date
 * and a nested location.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep empty strings, 0 or null.
 */
data class Source(
    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("contactName")
    val contactName: String? = "",

    @SerializedName("address")
    val address: String? = "",

    @SerializedName("contactNumber")
    val contactNumber: String? = "",

    @SerializedName("buildingNumber")
    val buildingNumber: String? = "",

    @SerializedName("date")
    val date: Long? = 0,

    @SerializedName("location")
    val location: Location? = null
)
