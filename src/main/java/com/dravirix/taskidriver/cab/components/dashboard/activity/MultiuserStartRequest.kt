/*
 * Builds a trip start request from the given coordinates and passes it to the view model's
 * multi-user start call.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStartReq

@SuppressLint("SetTextI18n", "StaticFieldLeak")
@RequiresApi(Build.VERSION_CODES.M)
suspend fun Dashboard.multiuserStartRequest(lat: Double, lng: Double) {
    // The trip id is null when tripstatus is null, and the last field is the fixed string "0".
    val req = TripStartReq(tripstatus?.tripid, lat, lng, "0")
    dashboardViewModel.pickupMultiuserStart(req)
    ShowDialog(true)
}
