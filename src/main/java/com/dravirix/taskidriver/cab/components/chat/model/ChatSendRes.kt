/*
 * Chat-send reply read by Gson: status code, response text, and a nullable ChatData under data.
 */
package com.dravirix.taskidriver.cab.components.chat.model

import com.google.gson.annotations.SerializedName

data class ChatSendRes(
    @SerializedName("response")
    val response: String?="",
    @SerializedName("responsestatus")
    val responsestatus: Int?=0,
    @SerializedName("data")
    val data: ChatData?=null
)
