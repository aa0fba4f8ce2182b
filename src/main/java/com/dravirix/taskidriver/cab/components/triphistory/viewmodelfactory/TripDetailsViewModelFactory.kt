/*
 * Supplies Android's ViewModelProvider with the one TripDetailsViewModel that dependency injection
 * passes to the constructor.
 */
package com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.TripDetailsViewModel

import javax.inject.Inject

class TripDetailsViewModelFactory @Inject constructor(
    private val tripDetailsViewModel: TripDetailsViewModel
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The injected object itself is returned, so every call gets the same instance; any class
        // it cannot be assigned to throws IllegalArgumentException.
        if(modelClass.isAssignableFrom(TripDetailsViewModel::class.java))
            return tripDetailsViewModel as T
        throw IllegalArgumentException("Unknown class name")
    }
}
