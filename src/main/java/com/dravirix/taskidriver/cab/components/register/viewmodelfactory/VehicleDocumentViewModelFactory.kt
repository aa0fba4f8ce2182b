/*
 * Provides ViewModelProvider with the injected VehicleDocumentViewModel, giving back that same
 * object on every create call for its class.
 */
package com.dravirix.taskidriver.cab.components.register.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.cab.components.register.viewmodel.VehicleDocumentViewModel

import javax.inject.Inject

class VehicleDocumentViewModelFactory @Inject constructor(private val vehicleDocumentViewModel: VehicleDocumentViewModel) :
    ViewModelProvider.Factory {

    /**
     * The check admits only VehicleDocumentViewModel or a supertype, so the cast holds; other
     * requested classes throw.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(VehicleDocumentViewModel::class.java)) {
            return vehicleDocumentViewModel as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
