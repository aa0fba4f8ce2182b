/*
 * Waits 500 ms, then turns off the swipe-refresh spinner on the UI thread.
 */
package com.dravirix.taskidriver.cab.components.schedule

import kotlinx.coroutines.delay

internal suspend fun ScheduleActivity.stopScheduleRefresh() {
    delay(500)
    runOnUiThread {
        binding.swiperefresh.isRefreshing = false
    }
}
