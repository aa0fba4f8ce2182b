/*
 * Gson maps this driver record. Every parameter has a default, so Kotlin adds a no-argument
 * constructor, and JSON keys that are absent keep these defaults.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class Driver(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("photo")
    val photo: String? = "",
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("attendance")
    val attendance: Boolean? = false,
    @SerializedName("isLoggedIn")
    val isLoggedIn: Boolean? = false,
)
