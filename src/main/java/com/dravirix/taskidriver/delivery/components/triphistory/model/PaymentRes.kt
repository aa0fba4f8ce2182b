/*
 * Holds a payment response parsed from JSON by Gson, with each field bound to its JSON key through
 * SerializedName.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON keeps its default here; page, for example, stays 1.
 */
data class PaymentRes(
    @SerializedName("balance")
    val balance: String? = "",
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("payment")
    val payment: ArrayList<PaymentItem>? = null,
    @SerializedName("page")
    val page: Int? = 1,
)
