/*
 * Hands ViewModelProvider the single injected VehicleDetailsViewModel, so each create call for
 * that class returns the same instance.
 */
package com.dravirix.taskidriver.cab.components.register.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.cab.components.register.viewmodel.VehicleDetailsViewModel

import javax.inject.Inject

class VehicleDetailsViewModelFactory @Inject constructor(private val vehicleDetailsViewModel: VehicleDetailsViewModel) :
    ViewModelProvider.Factory {

    /**
     * Only VehicleDetailsViewModel or a supertype passes the check, which keeps the cast valid;
     * any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(VehicleDetailsViewModel::class.java)) {
            return vehicleDetailsViewModel as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
