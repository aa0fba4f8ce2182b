package com.dravirix.taskidriver.cab.components.dashboard.activity

/**
 * Holds the no-internet alert text in one place. Call the instance like a function to show it on
 * the given dashboard.
 */
internal class DashboardNoInternetAlert(private val dashboard: Dashboard) {

    /**
     * Shows an alert on the dashboard telling the user that there is no internet connection.
     */
    operator fun invoke() {
        dashboard.showAlerter(
            title = "No internet connection",
            message = "Please check whether you have an active internet connection."
        )
    }
}
