/*
 * Holds a schedule response parsed by Gson, where each SerializedName maps a JSON key to a field
 * and trips holds the ScheduleTripsItem type that ScheduleAdapter displays.
 */
package com.dravirix.taskidriver.delivery.components.schedule

import com.google.gson.annotations.SerializedName

data class ScheduleModel(

        @field:SerializedName("trips")
		val trips: List<ScheduleTripsItem>? = null,

        @field:SerializedName("response")
		val response: String? = "",

        @field:SerializedName("responsestatus")
		val responsestatus: Int? = 0,

	@field:SerializedName("message")
		val message: String? = ""
)
