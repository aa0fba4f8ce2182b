/*
 * Passes the current trip id and the given coordinates to the view model's TripDropped call, then
 * calls ShowDialog with true on the dashboard.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.components.dashboard.model.TripPickedReq

class TripStartTask(
    private val dashboard: Dashboard,
    private val latDouble: Double,
    private val lngDouble: Double
) {

    suspend fun run() {
        val tripPickedReq =
            TripPickedReq(dashboard.tripstatus?.tripid, latDouble, lngDouble, 0L)
        dashboard.dashboardViewModel.TripDropped(tripPickedReq)
        dashboard.ShowDialog(true)
    }
}
