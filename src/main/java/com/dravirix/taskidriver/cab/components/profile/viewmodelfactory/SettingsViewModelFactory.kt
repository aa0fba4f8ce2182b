/*
 * Gives ViewModelProvider the SettingsViewModel that Dagger injected into this factory.
 */
package com.dravirix.taskidriver.cab.components.profile.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravirix.taskidriver.cab.components.profile.viewmodel.SettingsViewModel

import javax.inject.Inject

class SettingsViewModelFactory @Inject constructor(private val settingsViewModel: SettingsViewModel) :
    ViewModelProvider.Factory {

    /**
     * Hands back the one injected instance instead of constructing one.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for SettingsViewModel or any supertype of it, so asking for ViewModel
        // itself also returns the same instance.
        if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            return settingsViewModel as T
        }
        // Every unrelated class, such as another screen's view model, ends here.
        throw IllegalArgumentException("Unknown class name")
    }
}
