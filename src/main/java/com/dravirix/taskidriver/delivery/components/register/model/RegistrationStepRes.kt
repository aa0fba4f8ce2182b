/*
 * Gson reads a step reply holding a status code, response text and a nextStep number; missing keys
 * leave 0 or an empty string.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class RegistrationStepRes(
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("nextStep")
    val nextStep: Int? = 0
)
