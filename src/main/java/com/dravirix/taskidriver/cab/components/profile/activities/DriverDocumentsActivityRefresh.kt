package com.dravirix.taskidriver.cab.components.profile.activities

import kotlinx.coroutines.delay

// Stops the swipe-to-refresh indicator after a short delay.
internal suspend fun DriverDocumentsActivity.stopRefreshingAfterDelay() {
        // This resumes on the caller's dispatcher, so call it from the main thread to touch the
        // view.
        delay(500)
        binding.swipeContainer.isRefreshing = false
    }
