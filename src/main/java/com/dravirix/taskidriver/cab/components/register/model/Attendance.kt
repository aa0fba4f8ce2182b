/*
 * Holds a reading, a LoginLocation, a vehicle number and remarks under Gson keys.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so callers can set them after construction.
 */
data class Attendance(
    @SerializedName("reading")
	var reading: String? ="",

    @SerializedName("location")
	var location: com.dravirix.taskidriver.cab.components.register.model.LoginLocation? = null,

    @SerializedName("vehicleNo")
	var vehicleNo: String? ="",

    @SerializedName("remarks")
	var remarks: String? =""
)
