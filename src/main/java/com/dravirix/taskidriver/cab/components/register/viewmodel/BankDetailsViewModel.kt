/*
 * Turns three bank operations into LiveData streams. Each public method stores its request in a
 * lateinit field and then sets a private trigger. A switchMap on that trigger calls BankRepository
 * with the stored value. The field is read only when the trigger fires, so each method stores its
 * request before setting the trigger.
 */
package com.dravirix.taskidriver.cab.components.register.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dravirix.taskidriver.cab.components.register.model.AddBankDetailsReq
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscReq
import com.dravirix.taskidriver.cab.components.register.repository.BankRepository
import javax.inject.Inject

class BankDetailsViewModel @Inject constructor(private val bankRepository: BankRepository) : ViewModel() {

    private val bankIfscTrigger = MutableLiveData<Boolean>()
    private val addBankTrigger = MutableLiveData<Boolean>()
    private val bankTrigger = MutableLiveData<Boolean>()
    private lateinit var bankIfscReq: BankIfscReq
    private lateinit var addBankDetailsReq: AddBankDetailsReq


    internal val bankifsc = bankIfscTrigger.switchMap {
        bankRepository.getBankIfsc(bankIfscReq)
    }

    internal val addbank = addBankTrigger.switchMap {
        bankRepository.addBankDetails(addBankDetailsReq)
    }

    internal val bank = bankTrigger.switchMap {
        bankRepository.getBank()
    }



    fun getBankIfsc(request: BankIfscReq) {
        bankIfscReq = request
        // The value false has no meaning. Every set dispatches, even with an unchanged value, so
        // each call fires the switchMap again and swaps in a fresh repository LiveData.
        bankIfscTrigger.value = false
    }

    fun getBank() {
        bankTrigger.value = false
    }

    fun addBankDetails(request: AddBankDetailsReq) {
        addBankDetailsReq = request
        addBankTrigger.value = false
    }

}
