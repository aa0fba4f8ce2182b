/*
 * Hands out the DashboardViewModel injected at construction. create returns that same instance for
 * DashboardViewModel or any supertype of it, such as ViewModel itself, and throws
 * IllegalArgumentException for other classes.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel

import javax.inject.Inject

class DashboardViewModelFactory @Inject constructor(
    private val dashboardViewModel: DashboardViewModel
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(DashboardViewModel::class.java))
            return dashboardViewModel as T
        throw IllegalArgumentException("Unknown class name")
    }
}
