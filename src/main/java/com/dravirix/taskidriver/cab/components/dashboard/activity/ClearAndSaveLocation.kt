/*
 * Empties the stored location table and restarts its id counter so the next row gets id 1, then
 * seeds it with one row built from the latitude and longitude kept in shared preferences, stamped
 * with the current time and zero accuracy.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Date

fun TripOtpActivity.clearAndSaveLocation() {
    locationDao.deleteLocation()
    // Reset the auto-increment counter of the location table
    appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='location'")
    // Seeding happens only when both saved coordinates are non-empty; otherwise the table is left
    // empty.
    if (SharedPrefsUtils.getLatitude(context) != "" && SharedPrefsUtils.getLongitude(
            context
        ) != ""
    ) {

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
}
