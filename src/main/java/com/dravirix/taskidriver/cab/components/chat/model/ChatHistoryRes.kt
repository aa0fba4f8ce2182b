/*
 * Gson model wrapping a history list of ChatData with response text, status and page.
 */
package com.dravirix.taskidriver.cab.components.chat.model

import com.google.gson.annotations.SerializedName

/**
 * history defaults to null rather than an empty list, and page defaults to -1.
 */
data class ChatHistoryRes(
    @SerializedName("history")
    val history: ArrayList<ChatData>?=null,
    @SerializedName("response")
    val response: String?="",
    @SerializedName("responsestatus")
    val responsestatus: Int?=0,
    @SerializedName("page")
    val page: Int?=-1
)
