/*
 * Holds an exterior image with its verified code and reason, read and written as JSON through
 * Gson.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class Exterior(
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("verified")
    val verified: Int? = -1,
    @SerializedName("reason")
    val reason: String? = ""
)
