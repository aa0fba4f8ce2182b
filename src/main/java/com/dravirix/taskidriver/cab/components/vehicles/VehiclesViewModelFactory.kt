/*
 * Hands ViewModelProvider the single injected VehiclesViewModel. A request for VehiclesViewModel
 * or one of its supertypes gets that instance, and any other class throws
 * IllegalArgumentException.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class VehiclesViewModelFactory @Inject constructor(
    private val vehiclesViewModel: VehiclesViewModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(VehiclesViewModel::class.java)) {
            throw IllegalArgumentException("Unknown class name")
        }
        // The same injected instance is returned on every call.
        return vehiclesViewModel as T
    }
}
