/*
 * Shows the no-internet alert used when a pickup start cannot be sent.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.M)
@SuppressLint("SetTextI18n", "StaticFieldLeak")
suspend fun Dashboard.pickupStartNoInternet() {
    showAlerter(
        "No internet connection",
        "Please check whether you have an active internet connection."
    )
}
