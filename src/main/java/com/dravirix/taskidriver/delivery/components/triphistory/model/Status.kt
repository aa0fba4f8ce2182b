/*
 * Holds a status name and its color string, both read from JSON by Gson.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("color")
    val color: String? = "",
    @SerializedName("name")
    val name: String? = ""
)
