/*
 * Describes one payment in full, with its refno, utrno, amount and date as strings.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

/**
 * details lists the PayDetailsItem lines and status holds a PayDetailsStatus; both default to
 * null, so readers must check for null.
 */
data class Payment(
	@SerializedName("date")
	val date: String? = "",

	@SerializedName("refno")
	val refno: String? = "",

	@SerializedName("utrno")
	val utrno: String? = "",

	@SerializedName("amount")
	val amount: String? = "",

	@SerializedName("details")
	val details: ArrayList<PayDetailsItem>? = null,

	@SerializedName("status")
	val status: PayDetailsStatus? = null
)
