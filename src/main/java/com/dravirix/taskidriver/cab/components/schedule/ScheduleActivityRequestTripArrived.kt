/*
 * Asks the view model to mark the current trip as arrived, sending trip_id with the stored
 * latitude and longitude, guarded by the activity's isRequesting flag.
 */
package com.dravirix.taskidriver.cab.components.schedule

import com.dravirix.taskidriver.cab.components.dashboard.model.TripReq
import com.dravirix.taskidriver.utils.SharedPrefsUtils

internal class ScheduleActivityRequestTripArrived(private val activity: ScheduleActivity) {



    fun run(){

        // Only one request is sent while a previous one is still pending
        if (!activity.isRequesting){
            // Set before the call, so any later run skips the request until other code clears the
            // flag.
            activity.isRequesting = true
            // If no coordinate is stored, the safe call passes null for it.
            activity.scheduleViewModel.tripArrived(
                TripReq(
                    activity.trip_id,
                    SharedPrefsUtils.getLatitude(
                        activity.context
                    )?.toDouble(),
                    SharedPrefsUtils.getLongitude(
                        activity.context
                    )?.toDouble()
                )
            )

        }

        // Runs even when the request was skipped, so every call shows the dialog.
        activity.ShowDialog(true)

    }



}
