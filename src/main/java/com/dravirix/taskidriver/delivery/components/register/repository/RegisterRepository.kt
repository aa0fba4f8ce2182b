/*
 * Exposes the delivery registration flow's server calls, registration, mobile verification, the
 * states list, step status and chat count, as LiveData of Resource. Every method follows one
 * shape: an anonymous NetworkResource built with the injected utils overrides createCall with a
 * single ApiInterfaceDelivery call, and the method returns that object's asLiveData. Nothing is
 * cached here, so each call to a method creates a new resource.
 */
package com.dravirix.taskidriver.delivery.components.register.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.cab.components.login.MobileVerificationReq
import com.dravirix.taskidriver.cab.components.login.MobileVerificationRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.delivery.components.register.model.RegistrationReq
import com.dravirix.taskidriver.delivery.components.register.model.RegistrationRes
import com.dravirix.taskidriver.delivery.components.register.model.RegistrationStepRes
import com.dravirix.taskidriver.delivery.components.register.model.StateRes
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

class RegisterRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterfaceDelivery,
    private val utils: Utils
) {
    fun registration(request : RegistrationReq?): LiveData<Resource<RegistrationRes>> {
        return object : NetworkResource<RegistrationRes>(utils) {
            /**
             * request must be non-null by the time createCall runs, otherwise it throws
             * NullPointerException.
             */
            override fun createCall() = apiInterface.registration(request!!)
        }.asLiveData
    }

    fun mobileVerification(request: MobileVerificationReq?): LiveData<Resource<MobileVerificationRes>> {
        return object : NetworkResource<MobileVerificationRes>(utils) {
            /**
             * Same non-null requirement on request as registration.
             */
            override fun createCall() = apiInterface.mobileVerification(request!!)
        }.asLiveData
    }
    fun statesList(): LiveData<Resource<StateRes>> {
        return object : NetworkResource<StateRes>(utils) {
            /**
             * No arguments; the states come back in StateRes.
             */
            override fun createCall() = apiInterface.getStates()
        }.asLiveData
    }
    fun getStepStatus(): LiveData<Resource<RegistrationStepRes>> {
        return object : NetworkResource<RegistrationStepRes>(utils) {
            override fun createCall() = apiInterface.getStepStatus()
        }.asLiveData
    }
    fun getchatCount():  LiveData<Resource<ChatCountRes>> {
        return  object : NetworkResource<ChatCountRes>(utils) {
            /**
             * Returns the cab module's ChatCountRes type through the delivery API interface.
             */
            override fun createCall() = apiInterface.getChatCount()
        }.asLiveData
    }
}
