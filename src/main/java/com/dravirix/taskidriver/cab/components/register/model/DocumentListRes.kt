/*
 * Holds a Gson-parsed document list reply: a nested Documents block, plus response text, a numeric
 * status and a message.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class DocumentListRes(
    @SerializedName("documents")
    val documents: Documents? = null,
    @SerializedName("response")
    val `response`: String? = "",
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("message")
    val message: String? = "",
)
