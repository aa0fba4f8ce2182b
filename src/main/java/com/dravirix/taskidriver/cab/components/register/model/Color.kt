package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * The colour sent with AddVehicleReq, taken from the chosen ColorItem.
 */
data class Color(

    @field:SerializedName("name")
    val name: String? = "",

    @field:SerializedName("id")
    val id: Int? = 0
)
