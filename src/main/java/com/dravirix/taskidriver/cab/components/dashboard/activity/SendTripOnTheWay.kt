/*
 * Sends the on-the-way status for trip_id with the stored position, then shows the dialog.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.components.dashboard.model.TripReq
import com.dravirix.taskidriver.utils.SharedPrefsUtils

suspend fun Dashboard.sendTripOnTheWay() {
    // isRequesting is not cleared here, so while it stays true, later calls only show the dialog.
    if(!isRequesting) {
        isRequesting = true
        val req = TripReq(trip_id, SharedPrefsUtils.getLatitude(context)?.toDouble() ?: 0.0, SharedPrefsUtils.getLongitude(context)?.toDouble() ?: 0.0)
        scheduleViewModel.tripOnTheWay(req)
    }
    ShowDialog(true)
}
