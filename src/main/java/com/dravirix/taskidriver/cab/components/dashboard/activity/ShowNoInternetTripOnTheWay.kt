/*
 * Shows the same no-internet alert text as the other handlers.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

suspend fun Dashboard.showNoInternetTripOnTheWay() {
    showAlerter("No internet connection", "Please check whether you have an active internet connection.")
}
