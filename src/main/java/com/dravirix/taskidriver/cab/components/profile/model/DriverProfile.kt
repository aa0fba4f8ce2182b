/*
 * Maps a driver's id, name, mobile, photo and email from JSON; a reply lacking "id" keeps the
 * default 1.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class DriverProfile(

	@field:SerializedName("id")
	var id: Int = 1,

	@field:SerializedName("name")
	var name: String? = "",

	@field:SerializedName("mobile")
	var mobile: String? = "",

	@field:SerializedName("photo")
	var photo: String? = "",

	@field:SerializedName("email")
	var email: String? = ""

)
