/*
 * Gson reads the registration reply into a numeric status, message and response text, plus a
 * nested Driver that stays null when the key is absent.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class RegistrationRes(
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("driver")
    val driver: Driver? = null
)
