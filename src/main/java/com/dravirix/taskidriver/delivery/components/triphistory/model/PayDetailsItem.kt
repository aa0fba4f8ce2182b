/*
 * Links one amount, with its date and querydate, to a trip through tripid, a non-nullable Long
 * defaulting to 0.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class PayDetailsItem(
	@SerializedName("date")
	val date: String? = "",

	@SerializedName("querydate")
	val querydate: String? = "",

	@SerializedName("amount")
	val amount: String? = "",

	@SerializedName("tripid")
	val tripid: Long = 0
)
