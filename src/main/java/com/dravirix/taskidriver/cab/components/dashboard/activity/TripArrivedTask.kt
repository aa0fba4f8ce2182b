/*
 * Sends a trip-arrived request through the schedule view model, using the trip id and the latitude
 * and longitude saved in shared preferences. It then calls ShowDialog with true.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.components.dashboard.model.TripReq
import com.dravirix.taskidriver.utils.SharedPrefsUtils

class TripArrivedTask(private val dashboard: Dashboard) {

    suspend fun run() {
        val tripReq =
            TripReq(
                dashboard.tripstatus?.tripid,
                SharedPrefsUtils.getLatitude(dashboard.context)?.toDouble() ?: 0.0,
                SharedPrefsUtils.getLongitude(dashboard.context)?.toDouble() ?: 0.0
            )
        dashboard.scheduleViewModel.tripArrived(tripReq)
        dashboard.ShowDialog(true)
    }
}
