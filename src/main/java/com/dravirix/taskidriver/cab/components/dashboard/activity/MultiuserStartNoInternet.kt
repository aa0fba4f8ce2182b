/*
 * Shows the no-internet alert when a multi-user trip start cannot be sent.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi

@SuppressLint("SetTextI18n", "StaticFieldLeak")
@RequiresApi(Build.VERSION_CODES.M)
suspend fun Dashboard.multiuserStartNoInternet() =
    showAlerter("No internet connection", "Please check whether you have an active internet connection.")
