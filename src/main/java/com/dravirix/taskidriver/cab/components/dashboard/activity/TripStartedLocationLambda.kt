/*
 * Suspend block launched on Dispatchers.IO when a trip starts; it resets the location table so
 * tracking restarts from the last known position.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Date
import kotlinx.coroutines.CoroutineScope

/**
 * Clears all cached locations from the local DB and seeds it with the last
 * coordinates saved in the shared preferences.
 */
internal class TripStartedLocationLambda(
    private val dashboard: Dashboard
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        dashboard.locationDao.deleteLocation()
        // Dropping the sequence row makes the seeded location get id 1.
        dashboard.appDatabase.openHelper.writableDatabase
            .execSQL("DELETE FROM sqlite_sequence WHERE name='location'")

        // If either stored coordinate is empty, the table is left empty; otherwise both strings
        // must parse as doubles.
        if (SharedPrefsUtils.getLatitude(dashboard.context) != ""
            && SharedPrefsUtils.getLongitude(dashboard.context) != ""
        ) {
            // The seed row is stamped with the current time in milliseconds.
            dashboard.locationDao.insertLocation(
                LocationModel(
                    SharedPrefsUtils.getLatitude(dashboard.context)!!.toDouble(),
                    SharedPrefsUtils.getLongitude(dashboard.context)!!.toDouble(),
                    0.0f,
                    TimeUtils.date2Millis(Date())
                )
            )
        }
    }
}
