/*
 * Gson-mapped settings reply that pairs the driver's own Settings with GlobalSettings; any absent
 * key keeps its null, empty or zero default.
 */
package com.dravirix.taskidriver.delivery.components.profile.model

import com.google.gson.annotations.SerializedName

data class SettingsRes(
    @SerializedName("settings") val settings: Settings? = null,
    @SerializedName("globalsettings") val globalsettings: GlobalSettings? = null,
    @SerializedName("response") val response: String? = "",
    @SerializedName("responsestatus") val responsestatus: Int? = 0
)
