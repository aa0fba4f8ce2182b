/*
 * Publishes the device's connectivity as a LiveData of true or false. A default-network callback
 * is registered when the LiveData gains an active observer and removed when none are left;
 * onAvailable posts true and onLost posts false. Registration is throttled to once per two
 * seconds, and unregistering resets that throttle.
 */
package com.dravirix.taskidriver.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

class NetworkConnectionLiveData(
    private val context: Context
) : LiveData<Boolean>() {

    private val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private val minInterval = 2000L // 2 seconds
    private var lastNetworkCheckTime = 0L
    private var isCallbackRegistered = false

    override fun onActive() {
        super.onActive()
        if (!isCallbackRegistered) {
            registerNetworkCallback()
        }
    }

    override fun onInactive() {
        super.onInactive()
        if (isCallbackRegistered) {
            unregisterNetworkCallback()
        }
    }

    // Throttles registration to at most once per minInterval
    private fun shouldCheckNetwork(): Boolean {
        val now = System.currentTimeMillis()
        // Example: the last check was at 10000 ms and now is 11500, so 1500 < 2000; it returns
        // false and keeps the old timestamp.
        return if (now - lastNetworkCheckTime >= minInterval) {
            lastNetworkCheckTime = now
            true
        } else false
    }

    private fun registerNetworkCallback() {
        // Either flag being set means a callback is already live, so this skips a second
        // registration.
        if (isCallbackRegistered || networkCallback != null) return
        // Within 2000 ms of the last registration this returns early; the timestamp is
        // cleared on unregister, so a quick inactive-then-active cycle registers again.
        if (!shouldCheckNetwork()) return

        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // postValue hands the value to the main thread, since network callbacks do not run
                // there.
                postValue(true)  // connected
            }

            override fun onLost(network: Network) {
                postValue(false) // disconnected
            }
        }

        connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
        isCallbackRegistered = true
    }

    private fun unregisterNetworkCallback() {
        networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(it)
            networkCallback = null
            isCallbackRegistered = false
            lastNetworkCheckTime = 0L
        }
    }
}
