/*
 * Wraps the payment list and payment details endpoints as LiveData of Resource. Each method builds
 * a new anonymous NetworkResource whose createCall sends the matching ApiInterface request with
 * the caller's request object.
 */
package com.dravirix.taskidriver.cab.components.triphistory.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentDetailsReq
import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentDetailsRes
import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import retrofit2.Call

class PaymentRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils
) {

    /**
     * Each call builds its own NetworkResource, so every invocation gives a separate LiveData and
     * a separate request. The caller must call again to refresh, because a returned LiveData does
     * not re-query by itself.
     */
    fun getPaymentList(param: TripHistoryReq): LiveData<Resource<PaymentRes>> {
        return object : NetworkResource<PaymentRes>(utils) {
            override fun createCall(): Call<PaymentRes> {
                return apiInterface.getPaymentList(param)
            }
        }.getAsLiveData()
    }

    /**
     * This works like getPaymentList, except the details request goes to getPaymentDetails on the
     * API.
     */
    fun getPaymentDetails(param: PaymentDetailsReq): LiveData<Resource<PaymentDetailsRes>> {
        return object : NetworkResource<PaymentDetailsRes>(utils) {
            override fun createCall(): Call<PaymentDetailsRes> {
                return apiInterface.getPaymentDetails(param)
            }
        }.getAsLiveData()
    }
}
