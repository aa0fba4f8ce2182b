/*
 * Exposes registration, mobile verification and the state list from RegisterRepository as
 * LiveData. registration and mobileverification store their request in a lateinit field before
 * setting the trigger whose switchMap calls the repository with it. getStates only sets its
 * trigger. A stream runs its call only while observed, and a trigger set before any observer
 * attaches still runs once one does.
 */
package com.dravirix.taskidriver.cab.components.register.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dravirix.taskidriver.cab.components.login.MobileVerificationReq
import com.dravirix.taskidriver.cab.components.register.model.RegistrationReq
import com.dravirix.taskidriver.cab.components.register.repository.RegisterRepository
import javax.inject.Inject

class PersonalDetailsViewModel @Inject constructor(private val registerRepository: RegisterRepository) : ViewModel() {

    private val registrationTrigger = MutableLiveData<Boolean>()
    private val mobileVerificationTrigger = MutableLiveData<Boolean>()
    private val statesTrigger = MutableLiveData<Boolean>()
    private lateinit var registrationReq: RegistrationReq
    private lateinit var mobileVerificationReq: MobileVerificationReq


    internal val registration = registrationTrigger.switchMap {
        registerRepository.registration(registrationReq)
    }

    internal val mobileverification = mobileVerificationTrigger.switchMap {
        registerRepository.mobileVerification(mobileVerificationReq)

    }

    internal val states = statesTrigger.switchMap {
        registerRepository.statesList()
    }

    fun registration(request: RegistrationReq) {
        registrationReq = request
        // Setting the trigger again, even to the same false, repeats the call with the newest
        // stored request.
        registrationTrigger.value = false
    }

    fun mobileverification(request: MobileVerificationReq) {
        mobileVerificationReq = request
        mobileVerificationTrigger.value = false
    }

    fun getStates() {
        statesTrigger.value = false
    }
}
