/*
 * Gson reads image, verified and reason from JSON keys of the same names into nullable fields.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * Strings default to empty, and verified defaults to -1.
 */
data class Interior(

    @field:SerializedName("image")
    val image: String? = "",

    @field:SerializedName("verified")
    val verified: Int? = -1,

    @field:SerializedName("reason")
    val reason: String? = ""
)
