/*
 * Exposes three bank endpoints of ApiInterface as LiveData of Resource. Each method builds its own
 * anonymous NetworkResource, whose createCall supplies the one API call, and hands back that
 * object's getAsLiveData(). Repeating a method therefore creates a new NetworkResource rather than
 * reusing an earlier one. Utils is passed into every NetworkResource.
 */
package com.dravirix.taskidriver.cab.components.register.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.profile.model.BankRes
import com.dravirix.taskidriver.cab.components.register.model.AddBankDetailsReq
import com.dravirix.taskidriver.delivery.components.register.model.BankDetailsRes
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscReq
import com.dravirix.taskidriver.cab.components.register.model.BankIfscRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

class BankRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils
) {

    /**
     * Callers must pass a non-null request even though the type allows null: the !! in createCall
     * throws NullPointerException whenever createCall runs with null.
     */
    fun getBankIfsc(request: BankIfscReq?): LiveData<Resource<BankIfscRes>> {
        return object : NetworkResource<BankIfscRes>(utils) {
            override fun createCall() = apiInterface.getBankIfsc(request!!)
        }.getAsLiveData()
    }

    /**
     * Takes no input, so this call has no null check to satisfy before createCall runs.
     */
    fun getBank(): LiveData<Resource<BankRes>> {
        return object : NetworkResource<BankRes>(utils) {
            override fun createCall() = apiInterface.getBank()
        }.getAsLiveData()
    }

    /**
     * The same non-null rule as getBankIfsc holds here; note that the response type comes from the
     * delivery package while the request type is from cab.
     */
    fun addBankDetails(request: AddBankDetailsReq?): LiveData<Resource<BankDetailsRes>> {
        return object : NetworkResource<BankDetailsRes>(utils) {
            override fun createCall() = apiInterface.addBankDetails(request!!)
        }.getAsLiveData()
    }
}
