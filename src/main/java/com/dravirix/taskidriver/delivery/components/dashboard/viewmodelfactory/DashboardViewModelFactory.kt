/*
 * Gives a ViewModelProvider the injected DashboardViewModel instead of building a new one, and
 * rejects every other class with IllegalArgumentException.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel

import javax.inject.Inject

class DashboardViewModelFactory @Inject internal constructor(private val dashboardViewModel: DashboardViewModel) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also passes for any supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(DashboardViewModel::class.java)) {
            return dashboardViewModel as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
