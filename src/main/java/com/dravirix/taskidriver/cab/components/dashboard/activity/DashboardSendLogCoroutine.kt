/*
 * Sends the given log items through the dashboard view model, tagged with the trip id stored in
 * shared preferences.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.model.LogItem
import com.dravirix.taskidriver.model.SendLogReq
import com.dravirix.taskidriver.utils.SharedPrefsUtils

suspend fun Dashboard.sendLog(log: List<LogItem>) {
    dashboardViewModel.sendLog(
        SendLogReq(
            log,
            SharedPrefsUtils.getTripId(context)
        )
    )
}
