/*
 * Gives a ViewModelProvider the single injected PhotoTripViewModel, and throws
 * IllegalArgumentException for any class it cannot serve.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.PhotoTripViewModel

import javax.inject.Inject

class PhotoTripViewModelFactory  @Inject internal constructor(private val photoTripViewModel: PhotoTripViewModel) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for PhotoTripViewModel and its supertypes, ViewModel included.
        if (modelClass.isAssignableFrom(PhotoTripViewModel::class.java)) {
            return photoTripViewModel as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
