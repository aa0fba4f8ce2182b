/*
 * Holds a vehicle document's message and status; status defaults to -1 when not given.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class VehicleDocument(
        @field:SerializedName("message") val message: String? = "",
        @field:SerializedName("status") val status: Int? = -1)
