/*
 * Only shows the dashboard's alert about a missing internet connection; it sends nothing.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

class TripArrivedNoInternetTask(private val dashboard: Dashboard) {

    suspend fun run() {
        dashboard.showAlerter(
            "No internet connection",
            "Please check whether you have an active internet connection."
        )
    }
}
