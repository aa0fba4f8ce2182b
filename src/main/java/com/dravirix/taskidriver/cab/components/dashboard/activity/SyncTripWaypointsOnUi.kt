/*
 * Records the current saved location, splits all stored locations into waypoint chunks and posts
 * them with a final trip-end request through the dashboard view model, or alerts the driver when
 * there is no network. It is not a suspend function, so the database work runs on whichever thread
 * calls it. Only the view-model call and the alert are handed to runOnUiThread, which runs them at
 * once when already on the main thread and posts them otherwise.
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

fun TripOtpActivity.syncTripWaypointsOnUi(resource: Resource<TripRes>) {

    if (NetworkUtils.isAvailable()) {
        if (SharedPrefsUtils.getLatitude(context) != "" && SharedPrefsUtils.getLongitude(
                context
            ) != ""
        ) {

            // Appending this point first makes it the newest row, so it lands in the last chunk
            // sent.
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
            // With a waypoint count of 5, a last id of 12 gives 2, and the remainder 2 raises it
            // to 3; a last id of 15 stays 3. Ids restarting at 1 after clearAndSaveLocation keep
            // this number equal to the chunk's position.
            var distanceId: Int = result.last().id / SharedPrefsUtils.getWaypointCount(baseContext)
            if (result.last().id % SharedPrefsUtils.getWaypointCount(baseContext) != 0) ++distanceId
            waypointList.add(DistanceItem(distanceId, result))
        }

        // isCorporate is false only when corporateID equals 0, and a null tripstatus counts as
        // chargeable. A null lat or lng throws.
        runOnUiThread {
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
        runOnUiThread {
            showAlerter(
                title = "No internet connection",
                message = "Please check whether you have an active internet connection.",
            )
        }
    }

}
