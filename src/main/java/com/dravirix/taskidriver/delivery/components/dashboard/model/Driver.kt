/*
 * Driver name, photo string and numeric status read from JSON; missing keys become empty strings
 * or zero.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class Driver(

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("photo")
    val photo: String? = "",

    @SerializedName("status")
    val status: Int? = 0
)
