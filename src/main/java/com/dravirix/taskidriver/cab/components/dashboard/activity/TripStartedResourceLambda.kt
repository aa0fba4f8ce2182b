/*
 * Callback for the trip-start request that acts only on SUCCESS and ERROR and ignores every other
 * status code. On a 200 response carrying a trip, it marks the driver as on trip and stores the
 * trip on the Dashboard. It then reseeds the location table on an IO coroutine and redraws the
 * trip view.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the trip-started response: stores the started trip, reseeds the
 * location table and updates the trip view.
 */
internal class TripStartedResourceLambda(
    private val dashboard: Dashboard
) : (Resource<TripRes>) -> Unit {

    override fun invoke(resource: Resource<TripRes>) {
        when (resource.statusCodes) {
            StatusCodes.SUCCESS -> {
                // The loading dialog is hidden for both SUCCESS and ERROR; other statuses leave it
                // showing.
                dashboard.ShowDialog(false)
                val trip = resource.data
                if (trip != null && trip.responsestatus != null && trip.responsestatus == 200) {
                    // A 200 response without a trip changes nothing and shows no alert.
                    if (trip.trip != null) {
                        SharedPrefsUtils.setOnTripStatus(dashboard.context, 1)
                        dashboard.tripstatus = trip.trip
                        // The reseed is not awaited, so updateTripView runs before it finishes.
                        dashboard.lifecycleScope.launch(Dispatchers.IO, block = TripStartedLocationLambda(dashboard))
                        dashboard.updateTripView()
                        // The id is read back from the trip just stored; if it is null, the saved
                        // driver status keeps its old value.
                        val statusID = dashboard.tripstatus?.status?.id
                        if (statusID != null) {
                            SharedPrefsUtils.setDriver_status(dashboard.context, statusID)
                        }
                    }
                } else if (trip != null && trip.message != null) {
                    dashboard.showAlerter("", trip.message!!)
                }
            }
            StatusCodes.ERROR -> {
                Log.e("track", "tripstarted ERROR")
                dashboard.ShowDialog(false)
            }
            else -> {}
        }
    }
}
