/*
 * Gson model holding a payment status name and numeric id, both defaulting when the JSON omits
 * them.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class PayDetailsStatus(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("id")
    val id: Int? = 0
)
