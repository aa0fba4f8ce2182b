/*
 * Holds one settings entry mapped by Gson; since every parameter has a default, absent JSON keys
 * keep these defaults rather than null.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class SettingsItem(
        @SerializedName("current")
        var current: Int? = 0,
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("icon")
        var icon: String? = "",
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("status")
        var status: Boolean? = false
)
