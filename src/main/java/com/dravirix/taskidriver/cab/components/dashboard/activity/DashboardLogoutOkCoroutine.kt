/*
 * Logs out only when a network is available; otherwise shows the no-internet alert.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.blankj.utilcode.util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Dashboard.logoutOnOk() {
    if (NetworkUtils.isAvailable()) {
        // Both branches switch to the main dispatcher before running their work.
        withContext(Dispatchers.Main) { this@logoutOnOk.performLogout() }
    } else {
        withContext(Dispatchers.Main) { this@logoutOnOk.showLogoutNoInternetAlert() }
    }
}
