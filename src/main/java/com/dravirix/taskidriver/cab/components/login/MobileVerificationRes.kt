/*
 * Holds the mobile verification reply that Gson maps from the JSON keys responsestatus, message
 * and response.
 */
package com.dravirix.taskidriver.cab.components.login

import com.google.gson.annotations.SerializedName

data class MobileVerificationRes(
        @SerializedName(value = "responsestatus")
        val responsestatus: Int? = 0,
        @SerializedName(value = "message")
        val message: String? = "",
        @SerializedName(value = "response")
        val response: String? = ""
)
