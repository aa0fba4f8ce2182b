/*
 * Handles the server reply to a waypoint upload for LocationUpdatesService. On status 200 with a
 * non-empty indexArray, it launches on the service's scope and marks stored locations through
 * locationDao, one range per returned index. On failure it only logs.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

import com.blankj.utilcode.util.LogUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.WaypointRes
import com.dravirix.taskidriver.utils.SharedPrefsUtils

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WayPointsCallback(
    private val service: LocationUpdatesService
) : Callback<WaypointRes> {
    override fun onFailure(call: Call<WaypointRes>, t: Throwable) {
        LogUtils.e("LocationUpdatesService sendTripWayPoints onFailure")
    }

    override fun onResponse(
        call: Call<WaypointRes>,
        response: Response<WaypointRes>
    ) {
        if (response.body()?.responsestatus == 200) {
            if (response.body()?.indexArray != null && response.body()?.indexArray!!.size > 0) {
                service.serviceScope.launch {
                    response.body()?.indexArray?.forEach {
                        // Each index maps to the range count*index - (count-1) through
                        // count*index. For example, with a waypoint count of 10, index 3 updates
                        // 21 to 30, the third block of 10.
                        service.locationDao.updateLocationStatus(
                            (SharedPrefsUtils.getWaypointCount(service.baseContext)
                                    * it) -
                                    (SharedPrefsUtils.getWaypointCount(service.baseContext) - 1),
                            SharedPrefsUtils.getWaypointCount(service.baseContext) * it
                        )
                    }
                }
            }
        }
    }
}
