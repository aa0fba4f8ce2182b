/*
 * Lets the ViewModel framework obtain the single injected PaymentViewModel instead of constructing
 * one, so every create call hands back that same object.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.PaymentViewModel

import javax.inject.Inject

class PaymentViewModelFactory @Inject constructor(private val paymentViewModel: PaymentViewModel) : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for PaymentViewModel or any supertype such as ViewModel; a request for a subclass
        // falls through to the exception.
        if (modelClass.isAssignableFrom(PaymentViewModel::class.java)) {
            //noinspection unchecked
            return paymentViewModel as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
