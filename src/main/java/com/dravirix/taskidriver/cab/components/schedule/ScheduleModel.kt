/*
 * Holds a trip-schedule response parsed by Gson, each field taken from its @SerializedName key;
 * the trips list and its entries may be null.
 */
package com.dravirix.taskidriver.cab.components.schedule

import com.google.gson.annotations.SerializedName

data class ScheduleModel(
	@SerializedName("trips")
	val trips: List<ScheduleTripsItem?>? = null,
	@SerializedName("response")
	val response: String? = "",
	@SerializedName("responsestatus")
	val responsestatus: Int? = 0,
	@SerializedName("message")
	val message: String? = "",
	@SerializedName("pastCount")
	val pastCount: Int? = 0,
	@SerializedName("upcomingCount")
	val upcomingCount: Int? = 0
)
