/*
 * Gson maps the JSON keys image, verified, reason and no onto these nullable fields; any key
 * missing from the JSON keeps its default, with verified at -1.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class Passbook(
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("verified")
    val verified: Int? = -1,
    @SerializedName("reason")
    val reason: String? = "",
    @SerializedName("no")
    val no: String? = ""
)
