/*
 * Returns the injected TripEndViewModel to a ViewModelProvider rather than constructing one, and
 * throws IllegalArgumentException for unrelated classes.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.TripEndViewModel

import javax.inject.Inject

class TripEndViewModelFactory @Inject internal constructor(
    private val tripEndViewModel: TripEndViewModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for ViewModel::class.java also matches, since the check accepts supertypes.
        if (modelClass.isAssignableFrom(TripEndViewModel::class.java)) {
            return tripEndViewModel as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
