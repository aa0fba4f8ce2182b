package com.dravirix.taskidriver.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

/**
 * Injected into the repositories, which ask it before each network call.
 */
class Utils(private val app: Application) {

    /** True when there is an active network and it is connected. */
    @Suppress("DEPRECATION")
    fun isConnectedToInternet(): Boolean {
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
