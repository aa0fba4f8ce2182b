/*
 * Gson model of a named category with a numeric id, both null when absent.
 */
package com.dravirix.taskidriver.delivery.components.profile.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null
)
