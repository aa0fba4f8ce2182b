/*
 * Fetches a payment list and one payment's details from the delivery API as LiveData of Resource.
 * Each method builds an anonymous NetworkResource, given the shared utils, that only supplies the
 * Retrofit Call; getAsLiveData on that object yields the returned LiveData.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.delivery.components.triphistory.model.PaymentDetailsReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.PaymentDetailsRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.PaymentRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.utils.Utils
import javax.inject.Inject
import retrofit2.Call

class PaymentRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterfaceDelivery,
    private val utils: Utils
){
    fun getPaymentList(param: TripHistoryReq): LiveData<Resource<PaymentRes>> {
        return object : NetworkResource<PaymentRes>(utils) {
            /**
             * The Call is built inside createCall instead of being captured up front, so each time
             * the base asks for it a new Retrofit Call is made from the same param, since one Call
             * can be executed only once.
             */
            override fun createCall(): Call<PaymentRes> {
                return apiInterface.getPaymentList(param)
            }
        }.getAsLiveData()
    }

    fun getPaymentDetails(param: PaymentDetailsReq): LiveData<Resource<PaymentDetailsRes>> {
        return object : NetworkResource<PaymentDetailsRes>(utils) {
            override fun createCall(): Call<PaymentDetailsRes> {
                return apiInterface.getPaymentDetails(param)
            }
        }.getAsLiveData()
    }
}
