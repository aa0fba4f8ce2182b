/*
 * Maps a review response made of status fields and a list of RatinglistItem entries, where both
 * the list and each entry may be null.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.dravirix.taskidriver.cab.components.dashboard.model.RatinglistItem
import com.google.gson.annotations.SerializedName

data class TripReviewRes(

        @field:SerializedName("response") val response: String? = "",
        @field:SerializedName("ratinglist") val ratinglist: List<RatinglistItem?>? = null,
        @field:SerializedName("responsestatus") val responsestatus: Int? = 0)
