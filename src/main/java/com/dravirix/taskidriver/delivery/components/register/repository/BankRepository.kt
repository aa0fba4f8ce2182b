/*
 * Exposes the bank-related delivery API calls as LiveData of Resource. Each method builds an
 * anonymous NetworkResource with the injected utils, supplies its single ApiInterfaceDelivery call
 * through createCall, and hands back that object's asLiveData, so callers observe the result
 * rather than receive it directly.
 */
package com.dravirix.taskidriver.delivery.components.register.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.delivery.components.profile.model.BankRes
import com.dravirix.taskidriver.delivery.components.register.model.AddBankDetailsReq
import com.dravirix.taskidriver.delivery.components.register.model.BankDetailsRes
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscReq
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscRes
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

class BankRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterfaceDelivery,
    private val utils: Utils
) {

    fun getBankIfsc(request: BankIfscReq?): LiveData<Resource<BankIfscRes>> {
        return object : NetworkResource<BankIfscRes>(utils) {
            /**
             * The request must be non-null by the time createCall runs; a null one throws
             * NullPointerException there.
             */
            override fun createCall() = apiInterface.getBankIfsc(request!!)
        }.asLiveData
    }
    fun getBank(): LiveData<Resource<BankRes>> {
        return object : NetworkResource<BankRes>(utils) {
            /**
             * Takes no request, so there is nothing to assert.
             */
            override fun createCall() = apiInterface.getBank()
        }.asLiveData
    }
    fun addBankDetails(request: AddBankDetailsReq?): LiveData<Resource<BankDetailsRes>> {
        return object : NetworkResource<BankDetailsRes>(utils) {
            /**
             * Same non-null rule as getBankIfsc applies to request.
             */
            override fun createCall() = apiInterface.addBankDetails(request!!)
        }.asLiveData
    }
}
