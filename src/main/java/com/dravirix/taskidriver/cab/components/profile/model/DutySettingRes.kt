/*
 * Holds a duty-settings reply: a SettingsItem list, a message and an integer status, each null if
 * absent.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class DutySettingRes(

	@field:SerializedName("settings")
	var settings: List<SettingsItem>? = null,

	@field:SerializedName("response")
	var response: String? = null,

	@field:SerializedName("responsestatus")
	var responsestatus: Int? = null
)
