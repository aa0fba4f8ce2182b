/*
 * Wraps a settings reply: settings and global settings blocks, which stay null when absent, plus a
 * response text and integer status.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class SettingsRes(
        @SerializedName("settings")
        val settings: Settings? = null,

        @SerializedName("globalsettings")
        val globalsettings: GlobalSettings? = null,

        @SerializedName("response")
        val response: String? = "",

        @SerializedName("responsestatus")
        val responsestatus: Int? = 0
)
