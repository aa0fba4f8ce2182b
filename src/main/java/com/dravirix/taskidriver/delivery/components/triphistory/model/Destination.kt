/*
 * Gson maps one delivery stop into this class: its time, address, status, id, building and contact
 * details.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson keeps these
 * defaults for missing keys, while an explicit JSON null still gives null.
 */
data class Destination(

	@field:SerializedName("date")
	val date: Long? = 0,

	@field:SerializedName("address")
	val address: String? = "",

	@field:SerializedName("status")
	val status: Int? = 0,

	@field:SerializedName("_id")
	val _id: String? = "",

	@field:SerializedName("buildingNumber")
	val buildingNumber: String? = "",

	@field:SerializedName("contactName")
	val contactName: String? = "",

	@field:SerializedName("contactNumber")
	val contactNumber: String? = "",

	@field:SerializedName("deliveredlocation")
	val deliveredlocation: Location? = null
)
