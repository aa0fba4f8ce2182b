/*
 * Gives ViewModelProvider the injected DocumentUploadViewModel, so every create call returns that
 * same instance instead of constructing another.
 */
package com.dravirix.taskidriver.delivery.components.register.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel
import javax.inject.Inject

/**
 * DocumentUploadViewModelFactory
 */
class DocumentUploadViewModelFactory @Inject constructor
    (private val documentUploadViewModel: DocumentUploadViewModel) :

    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is DocumentUploadViewModel or one of its supertypes, which is what
        // makes the cast below hold; anything else throws.
        if (modelClass.isAssignableFrom(DocumentUploadViewModel::class.java))
            return documentUploadViewModel as T
        else
            throw IllegalArgumentException("Unknown class name")
    }
}
