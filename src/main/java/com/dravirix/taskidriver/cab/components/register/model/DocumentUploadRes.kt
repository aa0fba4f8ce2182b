/*
 * Holds the reply to a document upload: a numeric status, a message and response text, each
 * nullable with a default.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class DocumentUploadRes(
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("response")
    val response: String? = "",
)
