/*
 * Gson reads image, no, verified, expdate and reason from JSON keys of the same names into
 * nullable fields.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * Strings default to empty, and verified defaults to -1.
 */
data class Licensefront(

    @field:SerializedName("image")
    val image: String? = "",

    @field:SerializedName("no")
    val no: String? = "",

    @field:SerializedName("verified")
    val verified: Int? = -1,

    @field:SerializedName("expdate")
    val expdate: String? = "",

    @field:SerializedName("reason")
    val reason: String? = ""
)
