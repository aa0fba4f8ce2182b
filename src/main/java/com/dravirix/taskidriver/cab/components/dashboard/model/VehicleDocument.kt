/*
 * Gson-mapped reply with message text and a status that defaults to -1.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class VehicleDocument(
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Int? = -1
)
