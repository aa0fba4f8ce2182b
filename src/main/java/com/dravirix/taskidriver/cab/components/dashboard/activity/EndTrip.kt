/*
 * Ends the current trip without waypoints, sending the stored position and the stored route count
 * as text, then shows the dialog.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndReq
import com.dravirix.taskidriver.utils.SharedPrefsUtils

suspend fun Dashboard.endTrip() {
    val req = TripEndReq(tripstatus?.tripid, SharedPrefsUtils.getLatitude(context)?.toDouble() ?: 0.0, SharedPrefsUtils.getLongitude(context)?.toDouble() ?: 0.0, SharedPrefsUtils.getHereRouteCount(context).toString())
    // The same corporate flag as in endMultipleTrips: false only for corporateID 0.
    dashboardViewModel.tripEnd(req, !(tripstatus?.corporateID != null && tripstatus?.corporateID == 0))
    ShowDialog(true)
}
