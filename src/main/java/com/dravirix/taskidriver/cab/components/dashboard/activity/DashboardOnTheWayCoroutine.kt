package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.components.schedule.TripConfirmReq

/**
 * tripId is sent as given. For example, action 3 sends 1, and action 0 or 4 sends 2.
 */
suspend fun Dashboard.confirmOnTheWay(tripId: Long, action: Int) {
    scheduleViewModel.scheduleConfirmation(
        TripConfirmReq(
            tripId,
            // action 3 is sent as 1, every other action as 2
            if (action == 3) 1 else 2
        )
    )
    ShowDialog(true)
}
