/*
 * Gson model for a payment row's status, with the same name and id shape as PayDetailsStatus.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class PaymentStatus(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("id")
    val id: Int? = 0
)
