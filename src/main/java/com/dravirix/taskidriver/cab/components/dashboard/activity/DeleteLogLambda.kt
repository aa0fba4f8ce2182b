/*
 * Suspend block for a coroutine launch that empties the log table through the dashboard's log DAO.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import kotlinx.coroutines.CoroutineScope

/** Deletes all local log rows. */
internal class DeleteLogLambda(
    private val dashboard: Dashboard
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        dashboard.logDao.deletelog()
    }
}
