/*
 * Gson model for vehicle detail options, holding color, fuel and manufacturer lists plus status
 * fields; missing lists stay null, so callers need null checks before use.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class VehicleDetailsModel(

    @SerializedName("color")
    val color: List<ColorItem>? = null,

    @SerializedName("fuel")
    val fuel: List<FuelItem>? = null,

    @SerializedName("response")
    val response: String? = "",

    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("manufacturer")
    val manufacturer: List<ManufacturerItem>? = null
)
