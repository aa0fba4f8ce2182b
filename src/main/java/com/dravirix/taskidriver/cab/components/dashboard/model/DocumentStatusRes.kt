/*
 * Gson response wrapper that holds a response string, an integer responsestatus and a nullable
 * DocumentStatus.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class DocumentStatusRes(@SerializedName("response") val response: String? = "",
                             @SerializedName("responsestatus") val responsestatus: Int? = 0,
                             @SerializedName("documentStatus") val documentStatus: DocumentStatus? = null)
