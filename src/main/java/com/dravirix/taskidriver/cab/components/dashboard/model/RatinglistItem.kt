/*
 * Gson-mapped rating entry holding a nullable list of review strings with from and to ints.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class RatinglistItem(
    @SerializedName("review")
    val review: ArrayList<String?>? = null,
    @SerializedName("from")
    val from: Int? = 0,
    @SerializedName("to")
    val to: Int? = 0
)
