/*
 * Builds a no-show request from the dashboard's lat, lng, empid and trip id, then sends it to the
 * single or multi-user view model call.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import com.dravirix.taskidriver.cab.components.dashboard.model.NoShowReq

@RequiresApi(Build.VERSION_CODES.M)
@SuppressLint("SetTextI18n", "StaticFieldLeak")
suspend fun Dashboard.noShowRequest() {

    val latitude = lat.toDouble()
    val longitude = lng.toDouble()
    val employeeId = empid.toLong()
    val tripId = tripstatus?.tripid
    val req = NoShowReq(latitude, longitude, employeeId, tripId)

    // Only an explicit false picks the single-rider call, so a null tripstatus or a null
    // isMultiple goes to the multi-user call.
    if (tripstatus?.isMultiple == false) {
        dashboardViewModel.callNoShow(req)
    } else {
        dashboardViewModel.callMultiuserNoShow(req)
    }
    ShowDialog(true)
}
