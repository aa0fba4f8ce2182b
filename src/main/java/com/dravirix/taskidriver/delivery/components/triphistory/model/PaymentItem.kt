/*
 * Summarizes one payment as date, refno and amount strings plus a PaymentStatus, which defaults to
 * null.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class PaymentItem(
	@SerializedName("date")
	val date: String? = "",

	@SerializedName("refno")
	val refno: String? = "",

	@SerializedName("amount")
	val amount: String? = "",

	@SerializedName("status")
	val status: PaymentStatus? = null
)
