package com.dravirix.taskidriver.cab.components.splash

import com.google.gson.annotations.SerializedName

/**
 * The device's Firebase messaging token, sent so the server can push to this driver.
 */
data class FCMReq(
    @SerializedName("token")
    val token: String? = ""
)
