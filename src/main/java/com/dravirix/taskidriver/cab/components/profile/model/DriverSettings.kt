/*
 * Maps a name and a token, plus an id read from the JSON key "_id" rather than "id".
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class DriverSettings(
	@SerializedName("name") val name: String? = "",
	@SerializedName("_id") val id: String? = "",
	@SerializedName("token") val token: String? = ""
)
