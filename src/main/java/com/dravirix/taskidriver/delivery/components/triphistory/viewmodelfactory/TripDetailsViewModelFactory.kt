/*
 * Serves the injected TripDetailsViewModel to ViewModelProvider; the instance is held for the
 * factory's lifetime, so repeated create calls on one factory return the identical object.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDetailsViewModel

import javax.inject.Inject

class TripDetailsViewModelFactory @Inject constructor(private val tripDetailsViewModel: TripDetailsViewModel) : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check runs against modelClass, so asking for ViewModel itself also yields the stored
        // TripDetailsViewModel, while other classes throw.
        if (modelClass.isAssignableFrom(TripDetailsViewModel::class.java)) {
            //noinspection unchecked
            return tripDetailsViewModel as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
