/*
 * Models a document list reply: the documents block plus response text, a numeric status and a
 * message, with empty or zero defaults for absent keys.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class DocumentListRes(
    @SerializedName("documents")
    val documents: Documents? = null,
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("message")
    val message: String? = ""
)
