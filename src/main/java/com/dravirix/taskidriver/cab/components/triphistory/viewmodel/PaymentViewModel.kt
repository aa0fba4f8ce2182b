/*
 * Gives a screen payment list and payment details streams. Each public method stores its request
 * in a lateinit field and then sets a trigger LiveData. switchMap turns each trigger into a new
 * repository call, and the Boolean that is pushed is never read.
 */
package com.dravirix.taskidriver.cab.components.triphistory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentDetailsReq
import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentDetailsRes
import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.cab.components.triphistory.repository.PaymentRepository
import com.dravirix.taskidriver.data.Resource

import javax.inject.Inject

class PaymentViewModel @Inject constructor(private val paymentRepository: PaymentRepository) : ViewModel() {
    /**
     * This field is read only inside the switchMap lambdas. It is always assigned before its
     * trigger is set, so it is initialised before the lambda reads it.
     */
    private lateinit var tripHistoryReq: TripHistoryReq
    private lateinit var paymentDetailsReq: PaymentDetailsReq
    private val reloadPaymentListTrigger = MutableLiveData<Boolean>()
    private val reloadPaymentDetailsTrigger = MutableLiveData<Boolean>()

    /**
     * switchMap drops the previous repository LiveData on each trigger, so observers get only the
     * latest request's result.
     */
    internal val paymentList: LiveData<Resource<PaymentRes>> = reloadPaymentListTrigger.switchMap {
        paymentRepository.getPaymentList(tripHistoryReq)
    }

    internal val paymentDetails: LiveData<Resource<PaymentDetailsRes>> = reloadPaymentDetailsTrigger.switchMap {
        paymentRepository.getPaymentDetails(paymentDetailsReq)
    }

    fun getPaymentList(tripHistoryReq: TripHistoryReq) {
        this.tripHistoryReq = tripHistoryReq
        // setValue sends out even the same false value again, so repeated calls fetch again. It
        // has to run on the main thread.
        reloadPaymentListTrigger.value = false
    }

    fun getPaymentDetails(paymentDetailsReq: PaymentDetailsReq) {
        this.paymentDetailsReq = paymentDetailsReq
        reloadPaymentDetailsTrigger.value = false
    }
}
