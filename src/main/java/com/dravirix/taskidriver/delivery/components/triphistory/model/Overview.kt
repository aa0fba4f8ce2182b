/*
 * Holds summary figures decoded by Gson, keeping money amounts as nullable strings while
 * completedtrips is a nullable Int defaulting to 0.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class Overview(
	@SerializedName("total")
	val total: String? = "",

	@SerializedName("earnings")
	val earnings: String? = "",

	@SerializedName("todaysearning")
	val todaysearning: String? = "",

	@SerializedName("driverpayment")
	val driverpayment: String? = "",

	@SerializedName("completedtrips")
	val completedtrips: Int? = 0
)
