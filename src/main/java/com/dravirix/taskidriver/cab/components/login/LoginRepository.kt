/*
 * Exposes the two login-flow API calls, mobile verification and OTP login. Each call is wrapped in
 * a NetworkResource, and its LiveData is returned so callers observe Resource states.
 */
package com.dravirix.taskidriver.cab.components.login

import android.content.Context
import androidx.lifecycle.LiveData
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils
import javax.inject.Inject

class LoginRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils
) {

    /**
     * The request must not be null: createCall dereferences it with !!.
     */
    fun mobileVerification(request: MobileVerificationReq?): LiveData<Resource<MobileVerificationRes>> {
        // Each invocation builds a fresh NetworkResource, so repeated calls share no state or
        // cached result.
        return object : NetworkResource<MobileVerificationRes>(utils) {
            override fun createCall() = apiInterface.mobileVerification(request!!)
        }.asLiveData
    }

    fun login(request: LoginReq?): LiveData<Resource<LoginRes>> {
        return object : NetworkResource<LoginRes>(utils) {
            override fun createCall() = apiInterface.login(request!!)
        }.asLiveData
    }


}
