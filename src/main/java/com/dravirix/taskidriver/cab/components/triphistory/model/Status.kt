/*
 * Holds a trip's status name and its color as strings, mapped by Gson from JSON keys.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("color")
    val color: String? = "",
    @SerializedName("name")
    val name: String? = "",
)
