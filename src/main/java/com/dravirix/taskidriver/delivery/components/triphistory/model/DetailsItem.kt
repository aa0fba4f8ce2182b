/*
 * Holds one key and value string pair that Gson reads from JSON.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class DetailsItem(

	@field:SerializedName("value")
	val value: String? = "",

	@field:SerializedName("key")
	val key: String? = ""
)
