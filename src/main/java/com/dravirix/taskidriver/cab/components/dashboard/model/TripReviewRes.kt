/*
 * Response body with a status text and code plus a list of RatinglistItem entries, which stays
 * null when that key is missing.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripReviewRes(

	@field:SerializedName("response")
	val response: String? = "",

	@field:SerializedName("ratinglist")
	val ratinglist: List<RatinglistItem>? = null,

	@field:SerializedName("responsestatus")
	val responsestatus: Int? = 0,
)
