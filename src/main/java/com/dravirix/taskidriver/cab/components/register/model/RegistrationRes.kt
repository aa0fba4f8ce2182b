/*
 * Gson model for the registration reply: status code, message, response text and the driver
 * record; a key missing from the JSON keeps its default.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class RegistrationRes(

    @field:SerializedName("responsestatus")
    val responsestatus: Int? = 0,

    @field:SerializedName("message")
    val message: String? = "",

    @field:SerializedName("response")
    val response: String? = "",

    @SerializedName("driver")
    val driver: Driver? = null
)
