/*
 * Sends a trip cancellation to the view model, pairing the event's reason with the activity's
 * current trip_id. It then shows the activity's dialog right after the call returns.
 */
package com.dravirix.taskidriver.cab.components.schedule

import com.dravirix.taskidriver.cab.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.cab.interfaces.Events

internal class ScheduleActivityOnTripCancelledRequest(
    private val activity: ScheduleActivity,
    val tripCancel: Events.TripCancelled
) {

    fun run() {
        activity.scheduleViewModel.requestTripCancel(CancelReasonReq(tripCancel.reason, activity.trip_id))

        activity.ShowDialog(true)
    }

}
