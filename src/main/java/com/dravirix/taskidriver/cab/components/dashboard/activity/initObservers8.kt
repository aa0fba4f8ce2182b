/*
 * Does the same work as initObservers7. When online, it groups stored location rows into sequenced
 * waypoint chunks. Then, on the UI thread, it posts them with the tripstatus trip id and the
 * stored position and opens the dialog with true. Offline, nothing happens.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.EtsTripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Date

fun Dashboard.initObservers8() {
    if (NetworkUtils.isAvailable()) {
        val validList: MutableList<List<LocationModel>> = ArrayList()
        // The waypoint count from preferences must be positive, because chunked rejects zero or
        // less. With no stored rows, the request still goes out with an empty chunk list.
        validList.addAll(
            locationDao.queryLocation()
                .chunked(SharedPrefsUtils.getWaypointCount(baseContext))
        )
        val distanceItems: ArrayList<DistanceItem> = ArrayList()
        for (waypoints in validList) {
            // chunk sequence: last id divided by the chunk size, rounded up
            var overallSequence: Int =
                (waypoints[waypoints.size - 1].id / SharedPrefsUtils.getWaypointCount(baseContext))
            // For a count of 8, a chunk ending at id 16 stays at sequence 2, while one ending at
            // id 17 becomes 3.
            if (waypoints[waypoints.size - 1].id % SharedPrefsUtils.getWaypointCount(baseContext) != 0) {
                overallSequence++
            }
            val distanceItem = DistanceItem(overallSequence, waypoints)
            distanceItems.add(distanceItem)
        }


        runOnUiThread {
            val req = EtsTripEndReq(
                tripstatus?.tripid,
                SharedPrefsUtils.getLatitude(context)?.toDouble() ?: 0.0,
                SharedPrefsUtils.getLongitude(context)?.toDouble() ?: 0.0,
                TimeUtils.date2Millis(Date()),
                true, true, distanceItems

            )
            // The corporate flag is true whenever corporateID is non-zero or tripstatus is null.
            dashboardViewModel.etstripEnd(
                req, tripstatus?.corporateID != 0
            )
            ShowDialog(true)
        }
    }
}
