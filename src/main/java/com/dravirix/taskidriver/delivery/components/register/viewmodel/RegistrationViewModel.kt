/*
 * Fetches the registration step status and the chat count from RegisterRepository on demand. Each
 * getter sets its trigger to false, and the matching switchMap then calls the repository and
 * exposes the returned Resource stream. Neither request takes input, so no state is stored between
 * calls.
 */
package com.dravirix.taskidriver.delivery.components.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.delivery.components.register.model.RegistrationStepRes
import com.dravirix.taskidriver.delivery.components.register.repository.RegisterRepository
import javax.inject.Inject

class RegistrationViewModel @Inject constructor(
    private val registerRepository: RegisterRepository
) : ViewModel() {

    private val reloadTrigger = MutableLiveData<Boolean>()
    private val reloadTrigger1 = MutableLiveData<Boolean>()

    internal val nextStep: LiveData<Resource<RegistrationStepRes>> = reloadTrigger.switchMap {
        registerRepository.getStepStatus()
    }

    internal val chatCount: LiveData<Resource<ChatCountRes>> = reloadTrigger1.switchMap {
        registerRepository.getchatCount()
    }

    /**
     * Calling this again re-queries the step status, because a repeated false is still dispatched.
     */
    fun getNextStep() {
        reloadTrigger.value = false
    }

    fun getChatCount() {
        reloadTrigger1.value = false
    }
}
