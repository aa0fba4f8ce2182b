/*
 * Builds and sends the trip-end request from stored location rows when a network is available,
 * then shows the dialog. Offline, it does nothing. Unlike the coroutine variant, it adds no final
 * location row and reads the database on the calling thread. It takes the trip id from tripstatus
 * and the position from shared preferences.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.EtsTripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Date

fun Dashboard.initObservers7() {
    if (NetworkUtils.isAvailable()) {
        val validList: MutableList<List<LocationModel>> = ArrayList()
        // Rows are split into groups of the configured waypoint count. The last group may be
        // shorter, and chunked never yields an empty group, so every group has a last element to
        // read below.
        validList.addAll(
            locationDao.queryLocation()
                .chunked(SharedPrefsUtils.getWaypointCount(baseContext))
        )
        val distanceItems: ArrayList<DistanceItem> = ArrayList()
        for (waypoints in validList) {
            // chunk sequence: last id divided by the chunk size, rounded up
            var overallSequence: Int =
                (waypoints[waypoints.size - 1].id / SharedPrefsUtils.getWaypointCount(baseContext))
            // With a count of 5, last id 12 gives 2 with a remainder of 2, so the sequence becomes
            // 3.
            if (waypoints[waypoints.size - 1].id % SharedPrefsUtils.getWaypointCount(baseContext) != 0) {
                overallSequence++
            }
            val distanceItem = DistanceItem(overallSequence, waypoints)
            distanceItems.add(distanceItem)
        }
        runOnUiThread {
            val reqs = EtsTripEndReq(
                tripstatus?.tripid,
                SharedPrefsUtils.getLatitude(context)?.toDouble() ?: 0.0,
                SharedPrefsUtils.getLongitude(context)?.toDouble() ?: 0.0,
                TimeUtils.date2Millis(Date()),
                true, true, distanceItems
            )

            dashboardViewModel.etstripEnd(
                reqs, tripstatus?.corporateID != 0
            )
            ShowDialog(true)
        }

    }
}
