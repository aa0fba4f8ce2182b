package com.dravirix.taskidriver.cab.components.splash

import com.google.gson.annotations.SerializedName

/**
 * Reply of the version check. The app's version travels in the request headers; a
 * responsestatus other than 200 means this version may no longer be used, and message says why.
 */
data class SplashModel(
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("message")
    val message: String? = ""
)
