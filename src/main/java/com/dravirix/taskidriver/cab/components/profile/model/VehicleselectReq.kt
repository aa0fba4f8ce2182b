/*
 * Gson writes this as a JSON object with one vehicletoken key.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class VehicleselectReq(
        @SerializedName("vehicletoken")
        var vehicletoken: String? = ""
)
