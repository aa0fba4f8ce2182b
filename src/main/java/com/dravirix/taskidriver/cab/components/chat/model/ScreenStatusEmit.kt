package com.dravirix.taskidriver.cab.components.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Socket "driverScreenStatus": 1 while the chat screen is open, 0 from the other screens.
 */
data class ScreenStatusEmit(
    @SerializedName("status")
    val status: Int?=0
)
