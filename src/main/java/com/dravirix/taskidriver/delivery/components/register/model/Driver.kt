/*
 * Driver profile mapped to JSON: name, mobile, photo, email and token default to empty strings,
 * activeservice defaults to 1, and the services list of integers defaults to null.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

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
    val token: String? = "",
    @SerializedName("activeservice")
    val activeservice: Int? = 1,
    @SerializedName("services")
    val services: ArrayList<Int>? = null
)
