/*
 * Sends a pickup-start request with the current trip id and the given coordinates to the dashboard
 * view model, then calls ShowDialog with true.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.components.dashboard.model.TripPickedReq

class PickupStartTask(
    private val dashboard: Dashboard,
    private val latDouble: Double,
    private val lngDouble: Double
) {

    suspend fun run() {
        val tripPickedReq =
            TripPickedReq(dashboard.tripstatus?.tripid, latDouble, lngDouble, 0L)
        dashboard.dashboardViewModel.pickupStart(tripPickedReq)
        dashboard.ShowDialog(true)
    }
}
