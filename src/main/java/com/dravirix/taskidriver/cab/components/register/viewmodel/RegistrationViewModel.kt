/*
 * Exposes step status and chat count from RegisterRepository as LiveData. getNextStep and
 * getChatCount take no request and only set a trigger. Each set makes switchMap fetch a new
 * repository LiveData and drop the previous one.
 */
package com.dravirix.taskidriver.cab.components.register.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dravirix.taskidriver.cab.components.register.repository.RegisterRepository
import javax.inject.Inject

class RegistrationViewModel @Inject constructor(private val registerRepository: RegisterRepository) : ViewModel() {


    private val nextStepTrigger = MutableLiveData<Boolean>()
    private val chatCountTrigger =  MutableLiveData<Boolean>()

    internal val nextStep = nextStepTrigger.switchMap {
        registerRepository.getStepStatus()
    }

    internal val chatCount = chatCountTrigger.switchMap {
        registerRepository.getchatCount()
    }

    fun getNextStep() {
        nextStepTrigger.value = false
    }

    fun getChatCount() {
        chatCountTrigger.value = false
    }
}
