/*
 * Holds a driver's name, mobile, photo, email and token as strings, each defaulting to an empty
 * string when not supplied.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class Driver(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("photo")
    val photo: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("token")
    val token: String? = ""
)
