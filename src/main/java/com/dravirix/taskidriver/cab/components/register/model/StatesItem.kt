/*
 * Gson model for one state with its id, name and cities; it shows as its name and can sort its own
 * cities.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.dravirix.taskidriver.delivery.components.register.model.CitiesItem
import com.google.gson.annotations.SerializedName

data class StatesItem(

    @field:SerializedName("cities")
    var cities: List<CitiesItem>? = null,

    @field:SerializedName("name")
    val name: String? = "",

    @field:SerializedName("id")
    val id: Int? = 0
) {
    override fun toString(): String {
        // Throws NullPointerException if the JSON sent an explicit null name.
        return name!!
    }

    fun sortCitiesByName() {
        // Drops null entries and sorts ascending by name, with null names first; a null list stays
        // null.
        cities = cities?.filterNotNull()?.sortedBy { it.name }
    }

}
