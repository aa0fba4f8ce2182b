/*
 * Hands ViewModelProvider the single injected MobileVerificationViewModel instead of building one,
 * and rejects any other requested class with IllegalArgumentException.
 */
package com.dravirix.taskidriver.cab.components.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class MobileVerificationViewModelFactory @Inject constructor(
        private val mobileVerificationViewModel: MobileVerificationViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of the view model, such as ViewModel itself.
        if (modelClass.isAssignableFrom(mobileVerificationViewModel::class.java)) {
            return mobileVerificationViewModel as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
