package com.dravirix.taskidriver.cab.components.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The chats that arrived while the socket was disconnected; null when absent.
 */
data class NewChatRes(
    @SerializedName("response")
    val response: String?="",
    @SerializedName("responsestatus")
    val responsestatus: Int?=0,
    @SerializedName("unreadchats")
    val unreadchats: ArrayList<ChatData>?=null
)
