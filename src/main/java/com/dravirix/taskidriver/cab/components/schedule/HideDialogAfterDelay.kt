package com.dravirix.taskidriver.cab.components.schedule

import kotlinx.coroutines.delay

// Helper function to hide dialog after delay
internal suspend fun ScheduleActivity.hideDialogAfterDelay() {
    // The caller stays suspended for the full 500 ms before hiding.
    delay(500)
    ShowDialog(false)
}
