/*
 * Shows the dashboard's alert that there is no internet connection; it sends no request.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

class PickupStartNoInternetTask(private val dashboard: Dashboard) {

    suspend fun run() {
        dashboard.showAlerter(
            "No internet connection",
            "Please check whether you have an active internet connection."
        )
    }
}
