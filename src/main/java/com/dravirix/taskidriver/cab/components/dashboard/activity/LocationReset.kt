/*
 * Clears the stored location points and resets their AUTOINCREMENT counter, then seeds the table
 * with one point built from the saved latitude and longitude.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Date

class LocationReset(private val dashboard: Dashboard) {

    operator fun invoke() {
        dashboard.locationDao.deleteLocation()
        dashboard.appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='location'")

        if (SharedPrefsUtils.getLatitude(dashboard.context) != "" && SharedPrefsUtils.getLongitude(dashboard.context) != "") {
            val location = LocationModel(
                SharedPrefsUtils.getLatitude(dashboard.context)!!.toDouble(),
                SharedPrefsUtils.getLongitude(dashboard.context)!!.toDouble(),
                0F,
                TimeUtils.date2Millis(Date())
            )
            dashboard.locationDao.insertLocation(location)
        }
    }
}
