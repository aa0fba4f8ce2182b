/*
 * Suspend block meant to be passed to a coroutine launch; it wipes every Room table of the
 * dashboard's database.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import kotlinx.coroutines.CoroutineScope

/** Clears every Room table. */
internal class ClearAllTablesLambda(
    private val dashboard: Dashboard
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        dashboard.appDatabase.clearAllTables()
    }
}
