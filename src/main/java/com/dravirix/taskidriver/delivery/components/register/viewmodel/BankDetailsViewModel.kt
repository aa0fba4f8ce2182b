/*
 * Turns three bank calls into observable LiveData: an IFSC lookup, saving bank details and loading
 * the saved bank record. Each public method first stores its request in a lateinit field and then
 * sets the matching private trigger. switchMap sees the new trigger value, calls the repository
 * with the stored field and forwards the stream it returns.
 */
package com.dravirix.taskidriver.delivery.components.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.delivery.components.profile.model.BankRes
import com.dravirix.taskidriver.delivery.components.register.model.AddBankDetailsReq
import com.dravirix.taskidriver.delivery.components.register.model.BankDetailsRes
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscReq
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscRes
import com.dravirix.taskidriver.delivery.components.register.repository.BankRepository
import javax.inject.Inject

class BankDetailsViewModel @Inject constructor(
    private val bankRepository: BankRepository
) : ViewModel() {

    private lateinit var bankIfscReq: BankIfscReq
    private lateinit var addBankDetailsReq : AddBankDetailsReq

    /**
     * Trigger values carry no meaning. setValue dispatches even a repeated false, so each call
     * re-runs its request; setValue must be called on the main thread.
     */
    private val reloadTrigger = MutableLiveData<Boolean>()
    private val reloadTrigger1 = MutableLiveData<Boolean>()
    private val reloadTrigger2 = MutableLiveData<Boolean>()

    /**
     * The lambda runs only after the trigger has a value, so bankIfscReq is initialised by then. A
     * newer lookup replaces the previous repository stream.
     */
    internal val bankifsc: LiveData<Resource<BankIfscRes>> = reloadTrigger.switchMap {
        bankRepository.getBankIfsc(bankIfscReq)
    }

    internal val addbank: LiveData<Resource<BankDetailsRes>> = reloadTrigger1.switchMap {
        bankRepository.addBankDetails(addBankDetailsReq)
    }

    internal val bank: LiveData<Resource<BankRes>> = reloadTrigger2.switchMap {
        bankRepository.getBank()
    }

    fun getBankIfsc(request: BankIfscReq) {
        bankIfscReq = request
        reloadTrigger.value = false
    }

    fun getBank() {
        reloadTrigger2.value = false
    }

    fun addBankDetails(request: AddBankDetailsReq) {
        addBankDetailsReq = request
        reloadTrigger1.value = false
    }
}
