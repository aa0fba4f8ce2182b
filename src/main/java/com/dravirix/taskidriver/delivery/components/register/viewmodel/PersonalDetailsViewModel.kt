/*
 * Drives the personal-details step: submitting a registration, verifying a mobile number and
 * loading the list of states, each through RegisterRepository. Each public method saves its
 * request, if it takes one, and then sets its own trigger to false. The matching switchMap calls
 * the repository with the saved request and exposes the returned Resource stream. Repeated false
 * values still dispatch, so calling a method again repeats its request, and the newest repository
 * stream replaces the old one.
 */
package com.dravirix.taskidriver.delivery.components.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dravirix.taskidriver.cab.components.login.MobileVerificationReq
import com.dravirix.taskidriver.cab.components.login.MobileVerificationRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.delivery.components.register.model.RegistrationReq
import com.dravirix.taskidriver.delivery.components.register.model.RegistrationRes
import com.dravirix.taskidriver.delivery.components.register.model.StateRes
import com.dravirix.taskidriver.delivery.components.register.repository.RegisterRepository
import javax.inject.Inject

class PersonalDetailsViewModel @Inject constructor(
    private val registerRepository: RegisterRepository
) : ViewModel() {

    private lateinit var mobileVerificationReq: MobileVerificationReq
    private lateinit var registrationReq: RegistrationReq

    private val reloadTrigger = MutableLiveData<Boolean>()
    private val reloadTrigger1 = MutableLiveData<Boolean>()
    private val reloadTrigger2 = MutableLiveData<Boolean>()

    /**
     * The lambda reads registrationReq at run time. If several calls happen while nothing observes
     * registration, only the last request is sent once an observer attaches.
     */
    internal val registration: LiveData<Resource<RegistrationRes>> = reloadTrigger.switchMap {
        registerRepository.registration(registrationReq)
    }

    internal val mobileverification: LiveData<Resource<MobileVerificationRes>> = reloadTrigger1.switchMap {
        registerRepository.mobileVerification(mobileVerificationReq)
    }

    internal val states: LiveData<Resource<StateRes>> = reloadTrigger2.switchMap {
        registerRepository.statesList()
    }

    fun registration(request: RegistrationReq) {
        registrationReq = request
        reloadTrigger.value = false
    }

    fun mobileverification(request: MobileVerificationReq) {
        mobileVerificationReq = request
        reloadTrigger1.value = false
    }

    fun getStates() {
        reloadTrigger2.value = false
    }
}
