/*
 * Builds a pickup request for the current trip's rider from the trip id, the stored location and
 * the rider's id, then passes it to the view model.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import com.dravirix.taskidriver.cab.components.dashboard.model.TripPickedReq
import com.dravirix.taskidriver.utils.SharedPrefsUtils

@SuppressLint("SetTextI18n", "StaticFieldLeak")
@RequiresApi(Build.VERSION_CODES.M)
suspend fun Dashboard.multiUserPickupRequest() {
    val tripId = tripstatus?.tripid
    val latitude = SharedPrefsUtils.getLatitude(context)
    // A missing stored latitude or longitude becomes 0.0.
    val latitudeValue = latitude?.toDouble() ?: 0.0
    val longitude = SharedPrefsUtils.getLongitude(context)
    val longitudeValue = longitude?.toDouble() ?: 0.0
    // Both !! operators throw NullPointerException when there is no trip status, no user or no
    // user id.
    val user = tripstatus?.user!!
    val id = user.id!!
    val userId = id.toLong()
    val req = TripPickedReq(tripId, latitudeValue, longitudeValue, userId)
    dashboardViewModel.multiUserPickup(req)
    // ShowDialog(true) is called only after the request has been handed to the view model.
    ShowDialog(true)
}
