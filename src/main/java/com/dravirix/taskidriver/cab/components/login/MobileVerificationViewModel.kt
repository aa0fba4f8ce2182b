/*
 * Turns requests into LiveData results: each public method stores its request and then sets a
 * trigger, and switchMap answers by calling the matching repository method with that stored
 * request.
 */
package com.dravirix.taskidriver.cab.components.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dravirix.taskidriver.data.Resource
import javax.inject.Inject

class MobileVerificationViewModel @Inject constructor(loginRepository: LoginRepository) : ViewModel() {
    internal lateinit var loginReq: LoginReq
    internal lateinit var mobileVerificationReq: MobileVerificationReq
    private val reloadTrigger: MutableLiveData<Boolean> = MutableLiveData()
    private val reloadTrigger1: MutableLiveData<Boolean> = MutableLiveData()

    internal val mobileverification: LiveData<Resource<MobileVerificationRes>> = reloadTrigger.switchMap {
        loginRepository.mobileVerification(mobileVerificationReq)
    }

    internal val login: LiveData<Resource<LoginRes>> = reloadTrigger1.switchMap {
        loginRepository.login(loginReq)
    }

    fun mobileverification(request: MobileVerificationReq) {
        // Assigned before the trigger fires, so the switchMap lambda never reads this lateinit
        // field unset.
        this.mobileVerificationReq = request
        // Only the emission matters, not the value; setting false again still emits, so switchMap
        // starts a new repository call.
        reloadTrigger.value = false
    }

    fun login(request: LoginReq) {
        this.loginReq = request
        reloadTrigger1.value = false
    }
}
