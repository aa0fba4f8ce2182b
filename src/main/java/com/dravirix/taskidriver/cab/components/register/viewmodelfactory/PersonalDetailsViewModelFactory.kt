/*
 * Supplies ViewModelProvider with the injected PersonalDetailsViewModel, returning that same
 * instance on every create call for its class.
 */
package com.dravirix.taskidriver.cab.components.register.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.cab.components.register.viewmodel.PersonalDetailsViewModel

import javax.inject.Inject

class PersonalDetailsViewModelFactory @Inject constructor(private val personalDetailsViewModel: PersonalDetailsViewModel) :
    ViewModelProvider.Factory {

    /**
     * Requests for PersonalDetailsViewModel or a supertype pass the check, so the cast holds;
     * anything else throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PersonalDetailsViewModel::class.java)) {
            return personalDetailsViewModel as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
