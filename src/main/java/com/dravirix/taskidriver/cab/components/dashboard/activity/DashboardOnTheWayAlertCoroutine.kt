/*
 * Shows a no-internet alert, worded the same as the logout alert.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

suspend fun Dashboard.showOnTheWayNoInternetAlert() {
    showAlerter(
        "No internet connection",
        "Please check whether you have an active internet connection."
    )
}
