/*
 * With the network available, it adds the last saved coordinates to the location table, splits all
 * stored points into chunks of the saved waypoint count, and numbers each chunk. The resulting
 * list goes to TripEndPost on the main dispatcher. Without network, it shows NoInternetAlert on
 * the main dispatcher instead.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationSync(private val dashboard: Dashboard,private val resource: Resource<TripRes>) {

    suspend operator fun invoke() {
        if (NetworkUtils.isAvailable()) {

            //Adding last location to location db
            if (SharedPrefsUtils.getLatitude(dashboard.context) != "" && SharedPrefsUtils.getLongitude(dashboard.context) != "") {
                val location = LocationModel(
                    SharedPrefsUtils.getLatitude(dashboard.context)!!.toDouble(),
                    SharedPrefsUtils.getLongitude(dashboard.context)!!.toDouble(),
                    0F,
                    TimeUtils.date2Millis(Date())
                )
                dashboard.locationDao.insertLocation(location)
            }

            val waypoints = dashboard.locationDao.queryLocation()
            // chunked needs a positive size. For example, 7 points with a count of 3 give chunks
            // of 3, 3 and 1 points.
            val waypointsChunk =
                waypoints.chunked(SharedPrefsUtils.getWaypointCount(dashboard.baseContext))
            lateinit var itemList: DistanceItem
            val waypointModel = ArrayList<DistanceItem>()

            for (waypointsitem in waypointsChunk) {
                // The sequence number is the chunk's last id divided by the count, rounded up.
                // With a count of 3, a chunk ending at id 6 gets 6 / 3 = 2, and one ending at id 7
                // gets 7 / 3 + 1 = 3.
                val seq = waypointsitem.last().id / SharedPrefsUtils.getWaypointCount(
                    dashboard.baseContext
                )
                if (!(waypointsitem.last().id % SharedPrefsUtils.getWaypointCount(dashboard.baseContext) == 0)) {
                    itemList = DistanceItem((seq + 1), waypointsitem)
                } else {
                    itemList = DistanceItem(seq, waypointsitem)
                }

                waypointModel.add(itemList)
            }
            // Moves to the main dispatcher only for TripEndPost. The database reads above run on
            // whatever dispatcher called this suspend function.
            withContext(Dispatchers.Main) {
                TripEndPost(resource, dashboard, waypointModel).invoke()
            }

        } else {
            // No internet connection
            withContext(Dispatchers.Main) {
                NoInternetAlert(dashboard).invoke()
            }
        }
    }
}
