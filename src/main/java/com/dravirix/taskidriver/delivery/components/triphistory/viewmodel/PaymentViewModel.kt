/*
 * Serves the payment list and payment details screens. A caller observes getPaymentList() or
 * getPaymentDetails(), then calls the overload that takes a request; that stores the request and
 * sets a trigger, whose switchMap fetches from PaymentRepository and swaps in the new source.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.delivery.components.triphistory.model.PaymentDetailsReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.PaymentDetailsRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.PaymentRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.delivery.components.triphistory.repository.PaymentRepository
import javax.inject.Inject

class PaymentViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository
) : ViewModel() {

    /**
     * The Boolean carried is ignored; setting any value, even false again, is what makes switchMap
     * run again.
     */
    private val reloadPaymentList = MutableLiveData<Boolean>()
    private val reloadPaymentDetails = MutableLiveData<Boolean>()

    private lateinit var tripHistoryReq: TripHistoryReq
    private lateinit var paymentDetailsReq: PaymentDetailsReq

    /**
     * The lambda reads the lateinit request, so it must be assigned before the trigger is set; if
     * two requests come quickly, switchMap drops the first source and observers see only the
     * second result.
     */
    private val paymentList: LiveData<Resource<PaymentRes>> = reloadPaymentList.switchMap {
        paymentRepository.getPaymentList(tripHistoryReq)
    }
    private val paymentDetails: LiveData<Resource<PaymentDetailsRes>> = reloadPaymentDetails.switchMap {
        paymentRepository.getPaymentDetails(paymentDetailsReq)
    }


    internal fun getPaymentList(): LiveData<Resource<PaymentRes>> {
        return paymentList
    }

    internal fun getPaymentDetails(): LiveData<Resource<PaymentDetailsRes>> {
        return paymentDetails
    }


    fun getPaymentList(tripHistoryReq: TripHistoryReq) {
        // Must precede the trigger line, or the lambda would read the previous request or an unset
        // lateinit.
        this.tripHistoryReq = tripHistoryReq
        reloadPaymentList.value = false
    }

    fun getPaymentDetails(paymentDetailsReq: PaymentDetailsReq) {
        this.paymentDetailsReq = paymentDetailsReq
        reloadPaymentDetails.value = false
    }

}
