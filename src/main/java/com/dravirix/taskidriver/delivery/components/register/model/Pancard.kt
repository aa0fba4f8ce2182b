/*
 * Gson model of a PAN card image with its number, verified code and reason.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON keep empty strings, and verified keeps -1.
 */
data class Pancard(
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("no")
    val no: String? = "",
    @SerializedName("verified")
    val verified: Int? = -1,
    @SerializedName("reason")
    val reason: String? = ""
)
