/*
 * Picks the current or stored coordinates, sends a trip-picked request with them and shows a
 * dialog, all inside one UI-thread block.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.components.dashboard.model.TripPickedReq
import com.dravirix.taskidriver.utils.SharedPrefsUtils

internal suspend fun TripOtpActivity.callNextOnUiThread(){
    var latitudes:String? = null
    var longitudes:String? = null

    // runOnUiThread posts the block when called off the main thread, so this function can return
    // before the request is sent.
    this.runOnUiThread{
        // Falls back to the stored location when no current location is known
        if (lat.isNullOrEmpty()){
            if (lng.isNullOrEmpty()){
                latitudes = SharedPrefsUtils.getLatitude(getContext())
                longitudes = SharedPrefsUtils.getLongitude(getContext())
            }else{
                latitudes =  lat
                longitudes =  lng
            }
        }else{
            latitudes = lat
            longitudes = lng
        }

        // A null coordinate string becomes a null double here, while a null empId makes the !!
        // throw.
        val triprequest1 = TripPickedReq(tripid,latitudes?.toDouble(),longitudes?.toDouble(),empId!!.toLong())
        dashboardViewModel.TripPicked(triprequest1)
        ShowDialog(true)
    }


}
