/*
 * One ID-proof record with an image string, a reason text and an integer verified value that
 * defaults to -1.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class Idproof(
    @SerializedName("image")
    val image: String? = "",

    @SerializedName("verified")
    val verified: Int? = -1,

    @SerializedName("reason")
    val reason: String? = ""
)
