/*
 * Gson fills image, verified and reason, like Passbook but without a number; keys missing from the
 * JSON keep their defaults.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("verified")
    val verified: Int?= -1,
    @SerializedName("reason")
    val reason: String? = ""
)
