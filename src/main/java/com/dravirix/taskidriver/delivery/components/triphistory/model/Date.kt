/*
 * Holds a start and end pair of Long values that Gson reads from JSON.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class Date(

	@field:SerializedName("start")
	val start: Long? = 0,

	@field:SerializedName("end")
	val end: Long? = 0
)
