/*
 * Gson maps the JSON keys name and id, which default to empty and 0.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class Manufacturer(

    @field:SerializedName("name")
	val name: String? = "",

    @field:SerializedName("id")
	val id: Int? = 0
)
