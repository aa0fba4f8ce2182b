/*
 * Wraps one injected TripDateListViewModel so that ViewModelProvider receives that ready-made
 * instance, with its dependencies already supplied by Dagger, instead of building a fresh one.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel

import javax.inject.Inject

class TripDateListViewModelFactory @Inject constructor(private val tripDateListViewModel: TripDateListViewModel) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TripDateListViewModel::class.java)) {
            //noinspection unchecked
            return tripDateListViewModel as T
        }
        // Any other requested class, including an unrelated ViewModel, ends here, so each screen
        // needs its own matching factory.
        throw IllegalArgumentException("Unknown class name")
    }
}
