/*
 * Gson-mapped model entry with its id and category, printed as its model text.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class ModelsItem(

	@field:SerializedName("model")
	val model: String? = "",

	@field:SerializedName("id")
	val id: Int? = 0,

	@field:SerializedName("category")
	val category: CategoryItem? = null
){
	/**
	 * A null model makes this throw NullPointerException.
	 */
	override fun toString(): String {
	 return  this.model!!
	}
}
