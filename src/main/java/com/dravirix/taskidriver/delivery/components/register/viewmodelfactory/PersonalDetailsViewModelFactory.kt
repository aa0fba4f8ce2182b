/*
 * Serves the injected PersonalDetailsViewModel to ViewModelProvider, returning the one shared
 * instance on every create call rather than a fresh object.
 */
package com.dravirix.taskidriver.delivery.components.register.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravirix.taskidriver.delivery.components.register.viewmodel.PersonalDetailsViewModel
import javax.inject.Inject

/**
 * PersonalDetailsViewModelFactory
 */
class PersonalDetailsViewModelFactory @Inject constructor
    (private val personalDetailsViewModel: PersonalDetailsViewModel) :

    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts PersonalDetailsViewModel or any supertype of it, such as ViewModel, so the
        // unchecked cast cannot fail; unrelated classes throw.
        if (modelClass.isAssignableFrom(PersonalDetailsViewModel::class.java))
            return personalDetailsViewModel as T
        else
            throw IllegalArgumentException("Unknown class name")
    }

}
