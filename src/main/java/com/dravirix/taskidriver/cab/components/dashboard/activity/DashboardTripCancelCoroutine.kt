package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.cab.interfaces.Events

/**
 * The reason is taken from the event, and a null tripstatus sends a null trip id.
 */
suspend fun Dashboard.cancelTrip(tripCancelledEvent: Events.TripCancelled) {
    dashboardViewModel.requestTripCancel(
        CancelReasonReq(
            tripCancelledEvent.reason,
            tripstatus?.tripid
        )
    )
    ShowDialog(true)
}
