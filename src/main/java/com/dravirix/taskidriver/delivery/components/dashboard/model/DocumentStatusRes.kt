/*
 * Reply envelope in which a response string and a numeric status code wrap the nested
 * DocumentStatus, which stays null when the key is absent.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class DocumentStatusRes(


    @SerializedName("response")
    val response: String? = "",

    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,

    @SerializedName("documentStatus")
    val documentStatus: DocumentStatus? = null
)
