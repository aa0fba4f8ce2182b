/*
 * Gson model pairing an id with a ticketno, each written under its own JSON key.
 */
package com.dravirix.taskidriver.cab.components.chat.model

import com.google.gson.annotations.SerializedName

data class ChatAckReq(
    @SerializedName("id")
    val id: String?="",
    @SerializedName("ticketno")
    val ticketno: String?=""
)
