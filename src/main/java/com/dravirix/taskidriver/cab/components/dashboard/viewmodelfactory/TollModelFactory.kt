/*
 * create gives back the injected TollViewModel for TollViewModel or a supertype, the same object
 * on each call, after an unchecked cast; other classes get IllegalArgumentException.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.TollViewModel

import javax.inject.Inject

class TollModelFactory @Inject constructor(
    private val tollViewModel: TollViewModel
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(TollViewModel::class.java))
            return tollViewModel as T
        throw IllegalArgumentException("Unknown class name")
    }
}
