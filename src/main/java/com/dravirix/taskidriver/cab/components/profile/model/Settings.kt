/*
 * Two mutable string values, sos and sound, mapped by Gson to keys of the same names.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class Settings(
	@SerializedName("sos")
	var sos: String? = "",
	@SerializedName("sound")
	var sound: String? = "",
)
