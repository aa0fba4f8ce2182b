/*
 * Resends the multiple-trip end request only while the network is reachable, and otherwise alerts
 * the driver. Both branches switch to the main dispatcher, so the view-model call, the dialog and
 * the alerter run there whatever dispatcher the caller uses.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.EtsTripEndReq
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Dashboard.retryEndMultipleTrips(waypointModel: ArrayList<DistanceItem?>) {
    if (NetworkUtils.isAvailable()) {
        withContext(Dispatchers.Main) {
            // The request is rebuilt on each call, so the position and timestamp are those of this
            // retry. A missing latitude or longitude falls back to 0.0.
            val req = EtsTripEndReq(
                tripstatus?.tripid,
                SharedPrefsUtils.getLatitude(context)?.toDouble() ?: 0.0,
                SharedPrefsUtils.getLongitude(context)?.toDouble() ?: 0.0,
                TimeUtils.date2Millis(Date()),
                true,
                true, waypointModel
            )
            dashboardViewModel.etstripEnd(req, !(tripstatus?.corporateID != null && tripstatus?.corporateID == 0))
            ShowDialog(true)
        }
    } else {
        withContext(Dispatchers.Main) {
            showAlerter("No internet connection", "Please check whether you have an active internet connection.")
        }
    }
}
