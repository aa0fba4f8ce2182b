/*
 * After a trip-end response, deletes the stored locations and resets their AUTOINCREMENT counter.
 * It then writes a "Trip End Time" log entry with the response's apiTime, the trip id when
 * present, and the current time in milliseconds.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.model.LogItem
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndRes

class TripEndLog(private val dashboard: Dashboard, private val resource: Resource<TripEndRes>) {

    operator fun invoke() {
        dashboard.locationDao.deleteLocation()
        dashboard.appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='location'")
        dashboard.logDao.insertlog(
            LogItem(
                "Trip End Time",
                resource.apiTime.toString(),
                "",
                System.currentTimeMillis(),
                resource.data?.trip?.tripid,
                0
            )
        )
    }
}
