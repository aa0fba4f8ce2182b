/*
 * Describes a vehicle for Gson, nesting color, model, category, manufacturer and a fuel list as
 * objects under the annotated keys.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.dravirix.taskidriver.cab.components.profile.model.Category
import com.google.gson.annotations.SerializedName

/**
 * Nested objects default to null, vehicleno to an empty string, and year and inserttype to 0,
 * while fuel entries may themselves be null.
 */
data class AddVehicleReq(

    @SerializedName("vehicleno")
    val vehicleno: String? = "",

    @SerializedName("color")
    val color: Color? = null,

    @SerializedName("year")
    val year: Int? = 0,

    @SerializedName("model")
    val model: Model? = null,

    @SerializedName("category")
    val category: Category? = null,

    @SerializedName("manufacturer")
    val manufacturer: Manufacturer? = null,

    @SerializedName("fuel")
    val fuel: List<FuelItem?>? = null,

    @SerializedName("inserttype")
    val inserttype: Int? = 0
)
