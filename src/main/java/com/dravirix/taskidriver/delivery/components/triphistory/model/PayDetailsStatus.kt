/*
 * Gives a payment's status as a name paired with a numeric id.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class PayDetailsStatus(
	@SerializedName("name")
	val name: String? = "",

	@SerializedName("id")
	val id: Int? = 0
)
