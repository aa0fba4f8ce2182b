/*
 * Gson-mapped reply to a document upload: an integer status code, a message and a response string,
 * all nullable.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class DocumentUploadRes(
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("response")
    val response: String? = ""
)
