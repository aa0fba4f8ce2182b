/*
 * Gathers the registration-flow calls to ApiInterface, plus the chat count call, and returns each
 * as LiveData of Resource. Each method builds a fresh anonymous NetworkResource that supplies the
 * call in createCall and returns its getAsLiveData(). Three methods take no input. The two that
 * take a request force it with !!, so a null request throws when createCall runs. Context is held
 * but not read by any method here.
 */
package com.dravirix.taskidriver.cab.components.register.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.cab.components.login.MobileVerificationReq
import com.dravirix.taskidriver.cab.components.login.MobileVerificationRes
import com.dravirix.taskidriver.cab.components.register.model.RegistrationReq
import com.dravirix.taskidriver.cab.components.register.model.RegistrationRes
import com.dravirix.taskidriver.cab.components.register.model.RegistrationStepRes
import com.dravirix.taskidriver.cab.components.register.model.StateRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

class RegisterRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils
) {

    /**
     * request must be non-null; the !! in createCall throws NullPointerException otherwise.
     */
    fun registration(request: RegistrationReq?): LiveData<Resource<RegistrationRes>> {
        return object : NetworkResource<RegistrationRes>(utils) {
            override fun createCall() = apiInterface.registration(request!!)
        }.getAsLiveData()
    }

    /**
     * Same non-null rule as registration; the request and response types come from the login
     * package.
     */
    fun mobileVerification(request: MobileVerificationReq?): LiveData<Resource<MobileVerificationRes>> {
        return object : NetworkResource<MobileVerificationRes>(utils) {
            override fun createCall() = apiInterface.mobileVerification(request!!)
        }.getAsLiveData()
    }

    fun statesList(): LiveData<Resource<StateRes>> {
        return object : NetworkResource<StateRes>(utils) {
            override fun createCall() = apiInterface.getStates()
        }.getAsLiveData()
    }

    /**
     * Takes no input; each call starts its own NetworkResource, so every caller observes a
     * separate LiveData.
     */
    fun getStepStatus(): LiveData<Resource<RegistrationStepRes>> {
        return object : NetworkResource<RegistrationStepRes>(utils) {
            override fun createCall() = apiInterface.getStepStatus()
        }.getAsLiveData()
    }

    /**
     * Included in this repository even though the response type comes from the chat package; like
     * statesList, it needs no request.
     */
    fun getchatCount(): LiveData<Resource<ChatCountRes>> {
        return object : NetworkResource<ChatCountRes>(utils) {
            override fun createCall() = apiInterface.getChatCount()
        }.getAsLiveData()
    }
}
