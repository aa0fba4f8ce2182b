/*
 * Gson model sending a ticketno together with an integer status that defaults to 0.
 */
package com.dravirix.taskidriver.cab.components.chat.model

import com.google.gson.annotations.SerializedName

data class ChatIndicatorReq(
    @SerializedName("ticketno")
    val ticketno: String?="",
    @SerializedName("status")
    val status: Int?=0
)
