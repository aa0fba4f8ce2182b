/*
 * Carries a trip review as Gson-mapped fields: review texts, a rating that defaults to 0, and the
 * trip id.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class TripReviewReq(
        @field:SerializedName("review") val review: ArrayList<String?>? = null,
        @field:SerializedName("rating") val rating: Float = 0f,
        @field:SerializedName("tripid") val tripid: Long? = 0)
