/*
 * Maps the location and ETA intervals, kept as strings; the JSON key "ETAinterval" fills
 * etainterval.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class GlobalSettings(
    @field:SerializedName("locationinterval")
    var locationinterval: String? = "",
    @field:SerializedName("ETAinterval")
    var etainterval: String? = ""
)
