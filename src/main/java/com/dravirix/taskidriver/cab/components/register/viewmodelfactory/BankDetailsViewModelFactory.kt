/*
 * Gives ViewModelProvider the one injected BankDetailsViewModel, so every create call for that
 * class returns the same instance.
 */
package com.dravirix.taskidriver.cab.components.register.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.cab.components.register.viewmodel.BankDetailsViewModel

import javax.inject.Inject

class BankDetailsViewModelFactory @Inject constructor(private val bankDetailsViewModel: BankDetailsViewModel) :
    ViewModelProvider.Factory {

    /**
     * The cast holds because the check passes only for that class or a supertype; other classes
     * throw.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BankDetailsViewModel::class.java)) {
            return bankDetailsViewModel as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
