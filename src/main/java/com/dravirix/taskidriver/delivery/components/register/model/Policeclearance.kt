/*
 * Gson reads a document record from the image, verified and reason keys, and verified stays -1
 * when its key is absent.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class Policeclearance(
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("verified")
    val verified: Int? = -1,
    @SerializedName("reason")
    val reason: String? = ""
)
