/*
 * Driver-document message and status; status defaults to -1, unlike the zero defaults elsewhere.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class DriverDocument(

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("status")
    val status: Int? = -1
)
