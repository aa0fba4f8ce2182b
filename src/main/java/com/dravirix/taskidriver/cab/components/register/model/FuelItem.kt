/*
 * Gson-mapped fuel option with a name and an id; isSelected is a var, so the selection can change
 * after parsing.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class FuelItem(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("isSelected")
    var isSelected: Boolean? = false
)
