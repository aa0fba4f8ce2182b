package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * One colour of the vehicle-data list.
 */
data class ColorItem(

    @field:SerializedName("name")
    val name: String? = "",

    @field:SerializedName("id")
    val id: Int? = 0
) {
    /**
     * The dropdown shows the colour name; a null name throws.
     */
    override fun toString() = name!!
}
