/*
 * Hands ViewModelProvider the one BankDetailsViewModel injected here, returning that same object
 * on every create call rather than building a new one.
 */
package com.dravirix.taskidriver.delivery.components.register.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravirix.taskidriver.delivery.components.register.viewmodel.BankDetailsViewModel
import javax.inject.Inject

/**
 * BankDetailsViewModelFactory
 */
class BankDetailsViewModelFactory @Inject constructor
    (private val bankDetailsViewModel: BankDetailsViewModel) :

    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for BankDetailsViewModel or a supertype such as ViewModel, which keeps the
        // unchecked cast valid; any other class throws.
        if (modelClass.isAssignableFrom(BankDetailsViewModel::class.java))
            return bankDetailsViewModel as T
        else
            throw IllegalArgumentException("Unknown class name")
    }
}
