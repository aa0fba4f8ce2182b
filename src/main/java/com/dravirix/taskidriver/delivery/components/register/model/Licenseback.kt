/*
 * Gson model of a license back image with its verified code and reason.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON keep their defaults: empty strings, and -1 for verified.
 */
data class Licenseback(
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("verified")
    val verified: Int? = -1,
    @SerializedName("reason")
    val reason: String? = ""
)
