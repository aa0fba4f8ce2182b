/*
 * Gson model that pairs an index with a nullable list of LocationModel points.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class DistanceItem(
    @SerializedName("index") var index: Int? = 0,
    @SerializedName("points") var points: List<LocationModel>? = null
)
