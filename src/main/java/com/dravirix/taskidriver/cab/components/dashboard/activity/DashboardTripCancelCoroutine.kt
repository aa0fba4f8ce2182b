package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.cab.interfaces.Events

/**
 * The reason is taken from the event; with no current trip, the scheduled trip the upcoming card
 * acted on (trip_id) is cancelled.
 */
suspend fun Dashboard.cancelTrip(tripCancelledEvent: Events.TripCancelled) {
    dashboardViewModel.requestTripCancel(
        CancelReasonReq(
            tripCancelledEvent.reason,
            tripstatus?.tripid ?: trip_id
        )
    )
    ShowDialog(true)
}
