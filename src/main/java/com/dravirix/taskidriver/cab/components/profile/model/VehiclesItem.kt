/*
 * Describes one vehicle as Gson maps it; since every parameter has a default, keys missing from
 * the JSON keep the empty or zero values.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class VehiclesItem(
        @SerializedName("vehicleno")
        var vehicleno: String? = "",
        @SerializedName("token")
        var token: String = "",
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("model")
        var model: String = "",
        @SerializedName("manufacturer")
        var manufacturer: String = "",
        @SerializedName("category")
        var category: String? = "",
        @SerializedName("selected")
        var selected: Int? = 0,
        @SerializedName("status")
        var status: Int? = 0
)
