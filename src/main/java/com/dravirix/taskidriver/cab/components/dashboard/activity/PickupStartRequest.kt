/*
 * Builds a pickup request from the given coordinates and the current trip id, and passes it to the
 * view model's pickupStart call.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import com.dravirix.taskidriver.cab.components.dashboard.model.TripPickedReq

@RequiresApi(Build.VERSION_CODES.M)
@SuppressLint("SetTextI18n", "StaticFieldLeak")
suspend fun Dashboard.pickupStartRequest(lat: Double, lng: Double) {
    // Passes 0L as the fourth argument, where the multi-user pickup passes the rider's id.
    val req = TripPickedReq(tripstatus?.tripid, lat, lng, 0L)
    dashboardViewModel.pickupStart(req)
    ShowDialog(true)
}
