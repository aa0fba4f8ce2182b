/*
 * Requests logout through the dashboard view model, then shows a dialog.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

suspend fun Dashboard.performLogout() {
    dashboardViewModel.logout()
    ShowDialog(true)
}
