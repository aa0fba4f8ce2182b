package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * The expiry date stays an unparsed string, as the server sends it.
 */
data class Carriagepermit(

	@field:SerializedName("image")
	val image: String? = "",

	@field:SerializedName("verified")
	val verified: Int? = -1,

	@field:SerializedName("expdate")
	val expdate: String? = "",

	@field:SerializedName("reason")
	val reason: String? = ""
)
