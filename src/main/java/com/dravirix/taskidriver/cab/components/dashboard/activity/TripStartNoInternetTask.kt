/*
 * Shows the dashboard's no-internet alert and makes no network call.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

class TripStartNoInternetTask(private val dashboard: Dashboard) {

    suspend fun run() {
        dashboard.showAlerter(
            "No internet connection",
            "Please check whether you have an active internet connection."
        )
    }
}
