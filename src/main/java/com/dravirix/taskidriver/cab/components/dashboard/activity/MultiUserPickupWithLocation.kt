/*
 * Writes the chosen coordinates into the two caller-supplied references, then sends a multi-user
 * pickup request with them and shows a dialog. Stored coordinates are used only when both lat and
 * lng are empty.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.components.dashboard.model.TripPickedReq
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import kotlin.jvm.internal.Ref

internal suspend fun TripOtpActivity.multiUserPickupWithLocation(latIfNull:Ref.ObjectRef<String?>,lngIfNull:Ref.ObjectRef<String?>){
    // Falls back to the stored location when no current location is known
    if (lat.isNullOrEmpty()){
        if (lng.isNullOrEmpty()){
            latIfNull.element = SharedPrefsUtils.getLatitude(getContext())
            lngIfNull.element = SharedPrefsUtils.getLongitude(getContext())
        }else{
            latIfNull.element = lat
            lngIfNull.element = lng
        }
    }else{
        latIfNull.element = lat
        lngIfNull.element = lng
    }
    // The references keep the chosen strings after return, so the caller can read the values that
    // were sent; empId must be non-null.
    val triprequest1 = TripPickedReq(tripid,latIfNull.element?.toDouble(),lngIfNull.element?.toDouble(),empId!!.toLong())
    dashboardViewModel.multiUserPickup(triprequest1)
    ShowDialog(true)
}
