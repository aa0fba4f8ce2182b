/*
 * Gson reads a reply whose states key lists nullable StatesItem entries; the list itself stays
 * null when that key is missing.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class StateRes(
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("states")
    val states: List<StatesItem?>? = null
)
