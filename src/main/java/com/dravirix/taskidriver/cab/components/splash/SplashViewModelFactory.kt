/*
 * Returns the one injected SplashViewModel whenever ViewModelProvider asks for SplashViewModel or
 * one of its supertypes, so every request shares that instance; any other class throws
 * IllegalArgumentException.
 */
package com.dravirix.taskidriver.cab.components.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class SplashViewModelFactory @Inject constructor(private val splashViewModel: SplashViewModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SplashViewModel::class.java))  return splashViewModel as T
        else throw IllegalArgumentException("Unknown class name")
    }
}
