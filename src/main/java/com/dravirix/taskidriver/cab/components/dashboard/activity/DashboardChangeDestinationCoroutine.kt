/*
 * Builds a destination-change request from the selected place and the current trip id, sends it
 * through the dashboard view model, then shows a dialog.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.components.dashboard.model.ChangeDestinationReq
import com.dravirix.taskidriver.cab.components.dashboard.model.DestinationData
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationData

suspend fun Dashboard.changeDestination() {
    // A null place, null coordinates or a null trip id go into the request as nulls.
    dashboardViewModel.changeDestination(
        ChangeDestinationReq(
            DestinationData(
                place?.address,
                LocationData(
                    place?.latLng?.latitude,
                    place?.latLng?.longitude
                )
            ),
            tripstatus?.tripid
        )
    )
    ShowDialog(true)
}
