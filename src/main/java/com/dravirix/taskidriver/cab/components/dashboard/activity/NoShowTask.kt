/*
 * Reports that a rider of the current trip did not show, using the dashboard's position, the
 * rider's id and the trip id. It then calls ShowDialog with true on the dashboard.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.example.demodriver.EtsModel
import com.dravirix.taskidriver.cab.components.dashboard.model.NoShowReq

class NoShowTask(
    private val dashboard: Dashboard,
    private val item: EtsModel
) {

    suspend fun run() {

        val latDouble = dashboard.lat.toDouble()
        val lngDouble = dashboard.lng.toDouble()
        val customerId = item.id.toLong()
        // With no trip status this is null, and it goes into the request as is.
        val tripId = dashboard.tripstatus?.tripid

        val noShowReq = NoShowReq(latDouble, lngDouble, customerId, tripId)
        // Only an explicit single-rider trip uses the plain no-show call
        if (dashboard.tripstatus?.isMultiple == false) {
            dashboard.dashboardViewModel.callNoShow(noShowReq)
        } else {
            // Taken for isMultiple true and also for a null tripstatus or isMultiple, because null
            // == false evaluates to false.
            dashboard.dashboardViewModel.callMultiuserNoShow(noShowReq)
        }

        dashboard.ShowDialog(true)

    }
}
