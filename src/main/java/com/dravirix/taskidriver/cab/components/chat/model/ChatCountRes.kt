/*
 * Gson model carrying a response text, a responsestatus code and a chatCount number.
 */
package com.dravirix.taskidriver.cab.components.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and both numbers default to 0.
 */
data class ChatCountRes(
    @SerializedName("response")
    val response: String?="",
    @SerializedName("responsestatus")
    val responsestatus: Int?=0,
    @SerializedName("chatCount")
    val chatCount: Int?=0
)
