/*
 * Maps a reply's message and integer status via Gson, defaulting to empty text and -1.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class BankDetails(
    @SerializedName("message")val message: String? = "",
    @SerializedName("status")val status :Int? = -1
)
