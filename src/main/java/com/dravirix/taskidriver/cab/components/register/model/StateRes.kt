/*
 * Gson model for the states reply: status, response text and a list of states, which stays null if
 * the key is absent.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class StateRes(

    @field:SerializedName("response")
    val response: String? = "",

    @field:SerializedName("responsestatus")
    val responsestatus: Int? = 0,

    @field:SerializedName("states")
    val states: List<StatesItem>? = null
)
