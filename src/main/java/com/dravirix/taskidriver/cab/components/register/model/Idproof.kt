/*
 * Holds an ID-proof image with its verified code and reason; it has the same keys and defaults as
 * Exterior.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class Idproof(
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("verified")
    val verified: Int? = -1,
    @SerializedName("reason")
    val reason: String? = ""
)
