/*
 * Supplies one MeterReadingViewModel, injected along with this factory. create answers any class
 * that MeterReadingViewModel can be assigned to with that instance, every time, and rejects other
 * classes with IllegalArgumentException.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.MeterReadingViewModel

import javax.inject.Inject

class MeterReadingViewModelFactory @Inject constructor(
    private val meterReadingViewModel: MeterReadingViewModel
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(MeterReadingViewModel::class.java))
            return meterReadingViewModel as T
        throw IllegalArgumentException("Unknown class name")
    }
}
