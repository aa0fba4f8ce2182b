/*
 * Gson model for the document-status payload: bank, vehicle and driver sections plus two counts.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent JSON keys leave the sections null and the counts zero.
 */
data class DocumentStatus(


	@SerializedName("bankDetails")
	val bankDetails: BankDetails? = null,

	@SerializedName("notification")
	val notification: Int? = 0,

	@SerializedName("vehicleDocument")
	val vehicleDocument: VehicleDocument? = null,

	@SerializedName("driverDocument")
	val driverDocument: DriverDocument? = null,

	@SerializedName("upcoming")
	val upcoming: Int? = 0
)
