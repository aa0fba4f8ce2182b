/*
 * Hands ViewModelProvider the single injected ScheduleViewModel instead of building one. Because
 * of isAssignableFrom, a request for ViewModel itself also receives it, and any unrelated class
 * throws IllegalArgumentException.
 */
package com.dravirix.taskidriver.cab.components.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class ScheduleViewModelFactory @Inject constructor(private val scheduleViewModel: ScheduleViewModel):ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScheduleViewModel::class.java))
            return scheduleViewModel as T
        throw IllegalArgumentException("Unknown class name")
    }
}
