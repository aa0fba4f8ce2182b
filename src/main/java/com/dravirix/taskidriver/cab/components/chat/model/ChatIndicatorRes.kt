package com.dravirix.taskidriver.cab.components.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Socket "employeeChatIndicator": status 1 while the named employee is typing.
 */
data class ChatIndicatorRes(
    @SerializedName("status")
    val status: Int?=0,
    @SerializedName("employee")
    val employee: String?=""
)
