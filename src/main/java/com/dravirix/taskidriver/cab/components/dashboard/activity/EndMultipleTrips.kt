/*
 * Ends the current trip with a list of distance waypoints, sending the driver's stored position
 * and the current time in millis, then shows the dialog.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.EtsTripEndReq
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Date

suspend fun Dashboard.endMultipleTrips(waypointModel: ArrayList<DistanceItem?>) {
    val req = EtsTripEndReq(
        tripstatus?.tripid,
        SharedPrefsUtils.getLatitude(context)?.toDouble() ?: 0.0,
        SharedPrefsUtils.getLongitude(context)?.toDouble() ?: 0.0,
        TimeUtils.date2Millis(Date()),
        true,
        true, waypointModel
    )
    // The flag is false only when corporateID is exactly 0; null or 5 both give true.
    dashboardViewModel.etstripEnd(req, !(tripstatus?.corporateID != null && tripstatus?.corporateID == 0))
    ShowDialog(true)
}
