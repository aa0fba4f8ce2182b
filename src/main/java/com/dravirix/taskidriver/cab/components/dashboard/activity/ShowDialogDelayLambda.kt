package com.dravirix.taskidriver.cab.components.dashboard.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Dismisses the loading dialog after a 500 ms delay. */
internal class ShowDialogDelayLambda(
    private val dashboard: Dashboard
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The loading dialog stays up for at least 500 ms after this block starts.
        delay(500)
        dashboard.ShowDialog(false)
    }
}
