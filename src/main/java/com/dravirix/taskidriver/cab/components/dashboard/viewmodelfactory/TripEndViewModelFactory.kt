/*
 * Wraps one injected TripEndViewModel. Asking create for TripEndViewModel, or a class it extends,
 * returns that instance unchanged; asking for any unrelated class throws IllegalArgumentException.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.TripEndViewModel

import javax.inject.Inject

class TripEndViewModelFactory @Inject constructor(
    private val tripEndViewModel: TripEndViewModel
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(TripEndViewModel::class.java))
            return tripEndViewModel as T
        throw IllegalArgumentException("Unknown class name")
    }
}
