/*
 * Gson maps a vehicle details reply onto these fields; every field has a default, so an absent key
 * keeps 0 or an empty string, but a JSON null stays null.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class VehicleDetailsRes(
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("vehicletoken")
    val vehicletoken: String? = "",
    @SerializedName("vehicleno")
    val vehicleno: String? = ""
)
