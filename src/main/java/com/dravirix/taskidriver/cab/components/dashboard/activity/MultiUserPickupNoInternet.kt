/*
 * Shows the same no-internet alert for a multi-user pickup, from either the dashboard or the trip
 * OTP screen.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi

@SuppressLint("SetTextI18n", "StaticFieldLeak")
@RequiresApi(Build.VERSION_CODES.M)
suspend fun Dashboard.multiUserPickupNoInternet() =
    showAlerter("No internet connection", "Please check whether you have an active internet connection.")

/**
 * Internal, unlike the dashboard version, so this one is visible only within its module.
 */
internal suspend fun TripOtpActivity.showMultiUserPickupNoInternet(){
    showAlerter("No internet connection","Please check whether you have an active internet connection.")
}
