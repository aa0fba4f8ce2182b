/*
 * Suspend block that empties the location table through the DAO and then makes SQLite restart its
 * AUTOINCREMENT counters.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import kotlinx.coroutines.CoroutineScope

/** Deletes all cached locations and resets both related sqlite sequences. */
internal class ClearLocationAndLogLambda(
    private val dashboard: Dashboard
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        dashboard.locationDao.deleteLocation()
        // Removing a table's sqlite_sequence row makes the next AUTOINCREMENT id start again at 1.
        dashboard.appDatabase.openHelper.writableDatabase
            .execSQL("DELETE FROM sqlite_sequence WHERE name='location'")
        dashboard.appDatabase.openHelper.writableDatabase
            .execSQL("DELETE FROM sqlite_sequence WHERE name='log'")
    }
}
