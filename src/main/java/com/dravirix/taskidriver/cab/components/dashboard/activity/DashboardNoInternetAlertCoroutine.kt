/*
 * Shows the no-internet alert used when logout is attempted offline.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

suspend fun Dashboard.showLogoutNoInternetAlert() {
    showAlerter(
        "No internet connection",
        "Please check whether you have an active internet connection."
    )
}
