/*
 * Gson-mapped state and its cities, displayed by name.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class StatesItem(

	@SerializedName("cities")
	var cities: List<CitiesItem?>? = null,

	@SerializedName("name")
	val name: String? = "",

	@SerializedName("id")
	val id: Int? = 0
) {
	override fun toString(): String {
		// name must be non-null here, or this throws.
		return name!!
	}
	fun sortCitiesByName() {
		// Nulls are dropped; null-named cities sort first.
		cities = cities?.filterNotNull()?.sortedBy { it.name }
	}
}
