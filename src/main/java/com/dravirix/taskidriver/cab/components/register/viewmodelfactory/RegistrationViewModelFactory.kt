/*
 * Returns the one injected RegistrationViewModel to ViewModelProvider, so every create call for
 * that class shares one instance.
 */
package com.dravirix.taskidriver.cab.components.register.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.cab.components.register.viewmodel.RegistrationViewModel

import javax.inject.Inject

class RegistrationViewModelFactory @Inject constructor(private val registrationViewModel: RegistrationViewModel) :
    ViewModelProvider.Factory {

    /**
     * The cast is valid because only RegistrationViewModel or a supertype passes the check; other
     * classes throw.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RegistrationViewModel::class.java)) {
            return registrationViewModel as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
