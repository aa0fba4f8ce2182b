/*
 * Builds an EtsTripEndReq from the resource's trip id, the saved latitude and longitude, the
 * current time, two true flags and the numbered waypoint chunks. It then sends the request through
 * the dashboard view model's etstripEnd.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.EtsTripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Date

class TripEndPost(
    private val resource: Resource<TripRes>,
    private val dashboard: Dashboard,
    private val waypointModel: ArrayList<DistanceItem>
) {

    operator fun invoke() {
        val req = EtsTripEndReq(
            resource.data?.trip?.tripid,
            SharedPrefsUtils.getLatitude(dashboard.context)!!.toDouble(),
            SharedPrefsUtils.getLongitude(dashboard.context)!!.toDouble(),
            TimeUtils.date2Millis(Date()),
            true,
            true,
            waypointModel
        )

        // The flag is true unless tripstatus has a corporateID of exactly 0. A null tripstatus
        // yields null != 0, so the flag is also true then.
        dashboard.dashboardViewModel.etstripEnd(req, (dashboard.tripstatus?.corporateID != 0))


    }

}
