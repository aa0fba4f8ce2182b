/*
 * Request body that names the vehicle to select by a single token string.
 */
package com.dravirix.taskidriver.delivery.components.profile.model

import com.google.gson.annotations.SerializedName

data class VehicleselectReq(
    @SerializedName("vehicletoken") val vehicletoken: String? = ""
)
