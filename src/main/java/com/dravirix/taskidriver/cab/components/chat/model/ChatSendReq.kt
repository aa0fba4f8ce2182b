package com.dravirix.taskidriver.cab.components.chat.model

import com.google.gson.annotations.SerializedName

/**
 * tempID is the client-side id of the message; the server echoes it back in ChatSendRes.data so
 * the locally added row can be found again.
 */
data class ChatSendReq(
    @SerializedName("type")
    val type: Int?=0,
    @SerializedName("message")
    val message: String?="",
    @SerializedName("tempID")
    val tempID: String?=""
)
