package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesActivity
import com.dravirix.taskidriver.cab.interfaces.Interfaces

/**
 * "Ok" button on the "Change Vehicle" dialog shown from [TripResponseLambda]:
 * sends the driver to [VehiclesActivity].
 */
class ChangeVehicleListener(
    private val dashboard: Dashboard
) : Interfaces.CustomDialog1Listener {

    override fun onOk() {
        // The dashboard is not finished, so going back returns to it.
        val intent = Intent(dashboard.context, VehiclesActivity::class.java)
        dashboard.startActivity(intent)
    }
}
