/*
 * Suspend block run when a trip request returns; it branches on the response body. Success wipes
 * trip and location preferences and relaunches Dashboard as the only activity. An error flag of 2
 * opens a Change Vehicle dialog, and any other message shows an alert.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles a trip response after a 500 ms delay: on success clears the trip
 * state and restarts [Dashboard], otherwise shows the matching dialog or alert.
 */
internal class TripResponseLambda(
    private val dashboard: Dashboard,
    private val resource: Resource<TripRes>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The loading dialog stays visible for at least 500 ms before the response is handled.
        delay(500)
        dashboard.ShowDialog(false)
        val tripResponse = resource.data
        // If resource.data is null, no branch runs, so the only visible effect is the hidden
        // loading dialog.
        if (tripResponse != null && tripResponse.responsestatus != null
            && tripResponse.responsestatus == 200
        ) {
            SharedPrefsUtils.clearTripPrefs(dashboard.context)
            SharedPrefsUtils.clearLocationPrefs(dashboard.context)
            // The cleanup runs on its own IO coroutine and is not awaited, so it runs alongside
            // the restart below.
            dashboard.lifecycleScope.launch(Dispatchers.IO, block = ClearLocationAndLogLambda(dashboard))
            val intent = Intent(dashboard.context, Dashboard::class.java)
            intent.putExtra("trip", tripResponse.trip)
            // finishAffinity closes this activity and the ones below it in the task, so the new
            // Dashboard carrying the "trip" extra is what remains.
            dashboard.finishAffinity()
            dashboard.startActivity(intent)
        } else if (tripResponse != null && tripResponse.errorFlag != null
            && tripResponse.errorFlag == 2
        ) {
            // Dialog work is posted to the UI thread because this block may run off it.
            dashboard.runOnUiThread {
                val dialog = CustomDialog1(
                    dashboard.context,
                    false,
                    "Change Vehicle",
                    tripResponse.message!!,
                    ChangeVehicleListener(dashboard)
                )
                dialog.show()
            }
        } else if (tripResponse != null && tripResponse.message != null) {
            dashboard.runOnUiThread(Runnable {
                dashboard.showAlerter("", tripResponse.message!!)

                dashboard.scheduleViewModel.scheduleAssigned()

            })
        }
    }
}
