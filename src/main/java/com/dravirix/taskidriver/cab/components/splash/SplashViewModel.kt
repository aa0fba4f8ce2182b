/*
 * Each version() call sets reloadTrigger, and switchMap then calls splashRepository.version() and
 * moves observers to that new LiveData, so every call refetches and observers see only the latest
 * request.
 */
package com.dravirix.taskidriver.cab.components.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dravirix.taskidriver.data.Resource
import javax.inject.Inject

class SplashViewModel @Inject constructor(private val splashRepository: SplashRepository) : ViewModel() {
    private val reloadTrigger = MutableLiveData<Boolean>()
    internal val version: LiveData<Resource<SplashModel>> = Transformations.switchMap(reloadTrigger){splashRepository.version()}
    fun version(){
        reloadTrigger.value = false
    }
}
