/*
 * Describes one entry in the profile's vehicle list, with text fields that identify the vehicle
 * and integer selected and status values.
 */
package com.dravirix.taskidriver.delivery.components.profile.model

import com.google.gson.annotations.SerializedName

data class VehiclesItem(
    @SerializedName("vehicleno") val vehicleno: String? = "",
    @SerializedName("token") val token: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("model") val model: String = "",
    @SerializedName("manufacturer") val manufacturer: String = "",
    @SerializedName("category") val category: String? = "",
    @SerializedName("selected") val selected: Int? =  0,
    @SerializedName("status") val status: Int? =  0
)
