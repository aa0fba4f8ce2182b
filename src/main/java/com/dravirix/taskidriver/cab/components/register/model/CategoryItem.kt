package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * The vehicle category a model belongs to.
 */
data class CategoryItem(

    @field:SerializedName("name")
    val name: String? = "",

    @field:SerializedName("id")
    val id: Int? = 0
)
