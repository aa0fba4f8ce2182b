/*
 * Cleans up after a trip-end response. It clears stored locations and removes the location table's
 * sqlite_sequence entry, so autoincrement ids start over for the next trip's chunk sequence
 * numbers. It then logs the response's API time.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import androidx.sqlite.db.SupportSQLiteDatabase
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.model.LogItem

fun Dashboard.initObservers6(it: Resource<TripEndRes>) {
    locationDao.deleteLocation()
    val db: SupportSQLiteDatabase = appDatabase.openHelper.writableDatabase
    db.execSQL("DELETE FROM sqlite_sequence WHERE name='location'")

    logDao.insertlog(
        LogItem(
            "Trip End Time", it.apiTime.toString(), "", System.currentTimeMillis(),
            it.data?.trip?.tripid, 0
        )
    )

}
