/*
 * Login response as parsed by Gson: an optional Driver plus response, responsestatus and message
 * fields, each with a default.
 */
package com.dravirix.taskidriver.cab.components.login

import com.google.gson.annotations.SerializedName

data class LoginRes(
    @SerializedName("driver")
    val driver: Driver? = null,
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("message")
    val message: String? = ""
)
