/*
 * Request body sending review texts, a rating and a trip id.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripReviewReq(
    @SerializedName("review")
    val review: ArrayList<String?>? = null,

    @SerializedName("rating")
    val rating: Float = 0f,

    @SerializedName("tripid")
    val tripid: Long? = 0,
)
