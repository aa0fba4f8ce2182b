/*
 * Maps a JSON object with name and id keys through Gson.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class PaymentStatus(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("id")
    val id: Int? = 0
)
