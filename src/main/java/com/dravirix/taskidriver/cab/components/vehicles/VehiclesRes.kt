/*
 * This is the Gson body of the vehicle-list call. Its vehicle list is what saveCallResult writes
 * to the table, and only when it is not null.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import com.google.gson.annotations.SerializedName
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem

data class VehiclesRes(
    @SerializedName("response")
    val response: String? = "",

    @SerializedName("vehicle")
    val vehicle: List<VehiclesItem>? = null,

    @SerializedName("responsestatus")
    val responsestatus: Int? = 0
)
