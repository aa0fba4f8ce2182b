/*
 * Sends the trip-end request for a trip result. When online, it saves the stored current position
 * as one more location row, then groups all stored rows into waypoint chunks. It then posts those
 * chunks with the result's trip id and position on the main thread. When offline, it only shows an
 * alert. Database work runs in the caller's coroutine context, and only the request and the alert
 * switch to Dispatchers.Main.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.EtsTripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Dashboard.initObservers31(it: Resource<TripRes>) {
    if (NetworkUtils.isAvailable()) {

        // Both stored coordinates must be non-empty before the forced non-null conversions below.
        // If either one is missing, no final point is recorded.
        if (SharedPrefsUtils.getLatitude(context) != "" && SharedPrefsUtils.getLongitude(context) != "") {
            val location = LocationModel(
                SharedPrefsUtils.getLatitude(context)!!.toDouble(),
                SharedPrefsUtils.getLongitude(context)!!.toDouble(),
                0f, TimeUtils.date2Millis(Date())
            ) // add the current location to the db
            locationDao.insertLocation(location)
        }

        val validList: MutableList<List<LocationModel>> = ArrayList()
        // chunked throws if the waypoint count is zero or negative. An empty table yields no
        // chunks, and the request then carries an empty list.
        validList.addAll(
            locationDao.queryLocation()
                .chunked(SharedPrefsUtils.getWaypointCount(baseContext))
        )
        val distanceItems: ArrayList<DistanceItem> = ArrayList()
        for (waypoints in validList) {
            // chunk sequence: last id divided by the chunk size, rounded up
            var overallSequence: Int =
                (waypoints[waypoints.size - 1].id / SharedPrefsUtils.getWaypointCount(baseContext))
            // With a waypoint count of 10, last id 23 gives 2 plus 1 for the remainder, so 3. Last
            // id 20 gives exactly 2.
            if (waypoints[waypoints.size - 1].id % SharedPrefsUtils.getWaypointCount(baseContext) != 0) {
                overallSequence++
            }
            val distanceItem = DistanceItem(overallSequence, waypoints)
            distanceItems.add(distanceItem)
        }

        withContext(Dispatchers.Main) {
            val reqs = EtsTripEndReq(
                it.data?.trip?.tripid,
                lat.toDouble(), lng.toDouble(),
                TimeUtils.date2Millis(Date()),
                true, true, distanceItems
            )
            // A null tripstatus makes this flag true, because null is not equal to 0.
            dashboardViewModel.etstripEnd(reqs, tripstatus?.corporateID != 0)
        }

    } else {
        withContext(Dispatchers.Main) {
            showAlerter(
                title = "No internet connection",
                message = "Please check whether you have an active internet connection."
            )
        }
    }
}
