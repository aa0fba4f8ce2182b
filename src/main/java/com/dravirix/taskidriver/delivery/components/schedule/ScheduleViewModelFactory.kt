/*
 * Returns the one injected ScheduleViewModel on every create call rather than building a new one.
 */
package com.dravirix.taskidriver.delivery.components.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ScheduleViewModelFactory @Inject constructor(private val scheduleViewModel: ScheduleViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is also true for supertypes, so asking for ViewModel returns scheduleViewModel.
        if (modelClass.isAssignableFrom(ScheduleViewModel::class.java))
            return scheduleViewModel as T
        throw IllegalArgumentException("Unknown class name")
    }
}
