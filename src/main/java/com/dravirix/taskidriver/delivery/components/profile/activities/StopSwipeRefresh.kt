package com.dravirix.taskidriver.delivery.components.profile.activities

import kotlinx.coroutines.delay

// Hides the pull-to-refresh spinner after a short pause.
internal suspend fun DriverDocumentsActivity.stopSwipeRefresh() {
  // Suspends 500 ms without blocking the thread, then hides the spinner.
  delay(500)
  binding.swipeContainer.isRefreshing = false
}
