/*
 * Records the current saved location, groups every stored location into waypoint chunks and sends
 * them with a trip-end request through the dashboard view model, or shows a no-internet alert when
 * offline. Only the view-model call and the alert are wrapped in withContext(Dispatchers.Main);
 * everything before them runs in the calling coroutine's context. The trip id comes from the
 * passed resource, while the end coordinates and corporate flag come from the activity's lat, lng
 * and tripstatus.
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

suspend fun TripOtpActivity.syncTripWaypoints(resource: Resource<TripRes>) {

    if (NetworkUtils.isAvailable()) {
        if (SharedPrefsUtils.getLatitude(context) != "" && SharedPrefsUtils.getLongitude(
                context
            ) != ""
        ) {

            // The current point is inserted before the query so that the final chunk ends at the
            // latest saved position.
            val latitude: Double = SharedPrefsUtils.getLatitude(context)!!.toDouble()
            val longitude: Double = SharedPrefsUtils.getLongitude(context)!!.toDouble()
            val timeStamp = TimeUtils.date2Millis(Date())
            locationDao.insertLocation(
                LocationModel(
                    lat = latitude,
                    lng = longitude,
                    acc = 0.0f,
                    time = timeStamp
                )
            )
        }

        // Group stored locations into chunks, each tagged with the waypoint index of its last entry
        val results = locationDao.queryLocation().chunked(SharedPrefsUtils.getWaypointCount(baseContext))
        val waypointList = arrayListOf<DistanceItem>()
        for (result in results) {
            // Ceiling division of the last id by the waypoint count. With a count of 10, a last id
            // of 25 gives 2, plus 1 for the remainder, so 3. A last id of 20 gives exactly 2.
            // chunked needs a count of at least 1 and throws otherwise.
            var distanceId: Int = result.last().id / SharedPrefsUtils.getWaypointCount(baseContext)
            if (result.last().id % SharedPrefsUtils.getWaypointCount(baseContext) != 0) ++distanceId
            waypointList.add(DistanceItem(distanceId, result))
        }

        // isCorporate is true unless corporateID is exactly 0, including when tripstatus is null. A
        // null lat or lng throws here.
        withContext(Dispatchers.Main) {
            dashboardViewModel.etstripEnd(
                EtsTripEndReq(
                    tripid = resource.data?.trip?.tripid,
                    latitude = lat!!.toDouble(),
                    longitude = lng!!.toDouble(),
                    tripendtime = TimeUtils.date2Millis(Date()),
                    last = true,
                    tolerance = true,
                    distances = waypointList
                ),isCorporate=!(tripstatus?.corporateID==0),
            )
        }

    }else {
        withContext(Dispatchers.Main) {
            showAlerter(
                title = "No internet connection",
                message = "Please check whether you have an active internet connection.",
            )
        }
    }

}
