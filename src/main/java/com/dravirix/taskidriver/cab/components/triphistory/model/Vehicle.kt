/*
 * Holds a vehicle as Gson parses it; number, model and manufacturer stay empty strings when
 * absent.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class Vehicle(

    @SerializedName("vehicleno")
    val vehicleno: String? = "",

    @SerializedName("model")
    val model: String? = "",

    @SerializedName("manufacturer")
    val manufacturer: String? = ""
)
