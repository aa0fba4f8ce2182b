/*
 * Shows a no-internet alert with the same wording as the logout alert.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

suspend fun Dashboard.showTripCancelNoInternetAlert() {
    showAlerter(
        "No internet connection",
        "Please check whether you have an active internet connection."
    )
}
