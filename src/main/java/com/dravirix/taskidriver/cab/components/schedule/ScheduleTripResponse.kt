/*
 * Processes a trip request result after waiting 500 ms and calling ShowDialog(false). On response
 * status 200 it resets trip and location preferences, keeps the trip in tripRes, clears stored
 * locations in the background, saves either a route list or one destination, then replaces the
 * task with Dashboard. An errorFlag of 2 shows a dialog that leads to VehiclesActivity. Any other
 * result that carries a message shows an alert and reloads the trip list.
 */
package com.dravirix.taskidriver.cab.components.schedule

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesActivity
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Helper function to handle trip response
internal suspend fun ScheduleActivity.handleTripResponse(resource: Resource<TripRes>) {
    delay(500)
    ShowDialog(false)
    // Success needs non-null data with responsestatus exactly 200; null data carries no message,
    // so it passes through every branch without effect.
    if (resource.data != null && resource.data?.responsestatus == 200) {
        SharedPrefsUtils.clearTripPrefs(context)
        SharedPrefsUtils.clearLocationPrefs(context)
        SharedPrefsUtils.setTripTime(context, TimeUtils.getNowMills())
        tripRes = resource.data!!
        // This coroutine is not awaited, so navigation below can start before the deletes finish.
        lifecycleScope.launch(Dispatchers.IO) {
            locationDao.deleteLocation()
            // Removing these sqlite_sequence rows resets the AUTOINCREMENT counters of the
            // location and log tables, so new ids start again from 1.
            appDatabase.getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM sqlite_sequence WHERE name='location'")
            appDatabase.getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM sqlite_sequence WHERE name='log'")
        }
        SharedPrefsUtils.setHastrip(context, true)
        SharedPrefsUtils.setGeoFenceStatus(context, "Arrived")
        // A non-empty onTheWayRoute saves the whole list under the Route_Array key; otherwise only
        // the destination coordinates are stored.
        if (!tripRes.trip?.onTheWayRoute.isNullOrEmpty()) {
            SharedPrefsUtils.setSingleTrip(context, true)
            SharedPrefsUtils.saveRouteArray(
                context,
                "Route_Array",
                resource.data!!.trip?.onTheWayRoute!!.toMutableList()
            )
        } else {
            SharedPrefsUtils.setSingleTrip(context, false)
            SharedPrefsUtils.setDestinationLatitude(
                context,
                resource.data?.trip?.destination?.location?.lat
            )
            SharedPrefsUtils.setDestinationLongitude(
                context,
                resource.data?.trip?.destination?.location?.lng
            )
            // Distance and duration are each written only when the response includes them.
            if (resource.data != null && resource.data?.trip?.direction?.distance != null) {
                SharedPrefsUtils.setRouteInfoDistance(
                    context,
                    resource.data?.trip?.direction?.distance!!
                )
            }
            if (resource.data != null && resource.data?.trip?.direction?.duration != null) {
                SharedPrefsUtils.setRouteInfoMinutes(
                    context,
                    resource.data?.trip?.direction?.duration!!
                )
            }
        }
        val intent = Intent(context, Dashboard::class.java)
        // finishAffinity closes this activity and those below it in the task, so Back from
        // Dashboard does not return here.
        finishAffinity()
        startActivity(intent)
    } else if (resource.data != null && resource.data?.errorFlag == 2) {

        // Pressing OK opens VehiclesActivity without finishing this screen.
        runOnUiThread {
            val customDialog1 = CustomDialog1(
                context,
                false,
                "Change Vehicle",
                resource.data?.message!!,
                object : Interfaces.CustomDialog1Listener {
                    override fun onOk() {
                        val intent = Intent(context, VehiclesActivity::class.java)
                        startActivity(intent)
                    }
                }
            )
            customDialog1.show()

        }
    } else {
        // A response without a message skips both the alert and the list reload.
        resource.data?.message?.let { message ->
            runOnUiThread {
                showAlerter("", message)
                callTripList(true)
            }
        }
    }
}
