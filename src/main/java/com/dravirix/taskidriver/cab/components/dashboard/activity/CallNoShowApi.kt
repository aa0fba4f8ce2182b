/*
 * Sends the no-show request only when a network is available, and shows the no-internet alert
 * otherwise.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@RequiresApi(Build.VERSION_CODES.M)
@SuppressLint("SetTextI18n", "StaticFieldLeak")
suspend fun Dashboard.callNoShowApi() {
    // Both branches switch to Dispatchers.Main, so a caller may start this from any dispatcher.
    if (NetworkUtils.isAvailable()) withContext(Dispatchers.Main) { noShowRequest() }
    else withContext(Dispatchers.Main) { noShowNoInternet() }
}
