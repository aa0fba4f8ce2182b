/*
 * Hands out the single injected FaqViewModel for any class assignable from FaqViewModel, and
 * throws for any other class.
 */
package com.dravirix.taskidriver.cab.components.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class FaqViewModelFactory @Inject constructor(private val faqViewModel: FaqViewModel) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FaqViewModel::class.java))
            // The same instance is returned on every call. The unchecked cast holds because the
            // class check above passed.
            return faqViewModel as T

        throw IllegalArgumentException("Unknown class name")
    }
}
