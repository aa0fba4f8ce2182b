/*
 * Supplies Android's ViewModelProvider with the one TripDateListViewModel that dependency
 * injection passes to the constructor.
 */
package com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.TripDateListViewModel

import javax.inject.Inject

class TripDateListViewModelFactory @Inject constructor(
    private val tripDateListViewModel: TripDateListViewModel
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The injected object itself is returned, so every call gets the same instance; any class
        // it cannot be assigned to throws IllegalArgumentException.
        if(modelClass.isAssignableFrom(TripDateListViewModel::class.java))
            return tripDateListViewModel as T
        throw IllegalArgumentException("Unknown class name")
    }
}
