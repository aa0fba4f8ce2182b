/*
 * Returns the injected RegistrationViewModel from every create call, so ViewModelProvider reuses
 * that single object instead of creating a new one.
 */
package com.dravirix.taskidriver.delivery.components.register.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravirix.taskidriver.delivery.components.register.viewmodel.RegistrationViewModel
import javax.inject.Inject

/**
 * RegistrationViewModelFactory
 */
class RegistrationViewModelFactory @Inject constructor
    (private val registrationViewModel: RegistrationViewModel) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches RegistrationViewModel or a supertype of it, which keeps the cast sound; every
        // other requested class raises IllegalArgumentException.
        if (modelClass.isAssignableFrom(RegistrationViewModel::class.java))
            return registrationViewModel as T
        else
            throw IllegalArgumentException("Unknown class name")
    }

}
