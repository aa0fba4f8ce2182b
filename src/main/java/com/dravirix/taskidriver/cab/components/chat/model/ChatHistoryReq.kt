/*
 * Gson model asking for one page of chat history for an id.
 */
package com.dravirix.taskidriver.cab.components.chat.model

import com.google.gson.annotations.SerializedName

/**
 * page defaults to 0 and id to empty.
 */
data class ChatHistoryReq(
    @SerializedName("page")
    val page: Int?=0,
    @SerializedName("id")
    val id: String?=""
)
