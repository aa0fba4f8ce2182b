/*
 * Pairs a city id with its name.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class CitiesItem(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = ""
) {
    /**
     * The text form of this item is its name alone.
     */
    override fun toString(): String {
        return name!!
    }
}
