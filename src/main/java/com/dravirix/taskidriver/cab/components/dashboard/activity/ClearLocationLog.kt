/*
 * Deletes every stored location through the DAO, then removes the sqlite_sequence rows for
 * location and log, which resets both tables' AUTOINCREMENT counters.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

class ClearLocationLog(private val dashboard: Dashboard) {

    operator fun invoke() {
        dashboard.locationDao.deleteLocation()
        dashboard.appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='location'")
        dashboard.appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='log'")

    }
}
