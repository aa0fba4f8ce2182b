/*
 * Gson model of a driver's profile: id, name, mobile, photo and email.
 */
package com.dravirix.taskidriver.delivery.components.profile.model

import com.google.gson.annotations.SerializedName

data class DriverProfile(
     @SerializedName("id")
    val id: Int = 1,
     @SerializedName("name")
    val name: String? = "",
     @SerializedName("mobile")
    val mobile: String? = "",
     @SerializedName("photo")
    val photo: String? = "",
     @SerializedName("email")
    val email: String? = ""
)
