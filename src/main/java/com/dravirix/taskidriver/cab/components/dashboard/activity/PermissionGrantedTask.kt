/*
 * After a 700 ms pause, on the UI thread, closes the background-permission sheet, rechecks trip
 * permissions and registers the GPS observer.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import kotlinx.coroutines.delay

class PermissionGrantedTask(private val dashboard: Dashboard) {

    suspend fun run() {
        delay(700)
        dashboard.runOnUiThread {
            dashboard.backgroundPermissionSheet?.dismiss()
            dashboard.backgroundPermissionSheet = null
            dashboard.checkTripPermissions()
            dashboard.registerGpsObserver()
        }
    }
}
