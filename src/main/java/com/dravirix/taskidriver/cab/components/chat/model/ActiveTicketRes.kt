/*
 * Gson model holding one ticketno string, which defaults to empty.
 */
package com.dravirix.taskidriver.cab.components.chat.model

import com.google.gson.annotations.SerializedName

data class ActiveTicketRes(
    @SerializedName("ticketno")
    val ticketno: String?=""
)
