/*
 * Drives toll add, list and delete requests through TollRepository and exposes each result as
 * LiveData. Each method stores its request in a field and then sets its own trigger. That
 * trigger's switchMap reads the field and calls the repository.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dravirix.taskidriver.cab.components.dashboard.model.AddTollReq
import com.dravirix.taskidriver.cab.components.dashboard.model.DeleteTollReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TollListReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TollListRes
import com.dravirix.taskidriver.cab.components.dashboard.repository.TollRepository
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.data.Resource
import javax.inject.Inject
import okhttp3.MultipartBody

public class TollViewModel @Inject constructor(
    private val tollRepository: TollRepository
) : ViewModel() {

    /**
     * Only addToll sets or reads this field. It must be assigned before reloadTrigger fires,
     * because add_toll reads it at that point.
     */
    private lateinit var requestbody: MultipartBody.Part
    private lateinit var tollListReq: TollListReq
    private lateinit var addTollReq: AddTollReq
    private lateinit var deleteTollReq: DeleteTollReq

    private val reloadTrigger = MutableLiveData<Boolean>()
    private val reloadTrigger1 = MutableLiveData<Boolean>()
    private val reloadTrigger2 = MutableLiveData<Boolean>()


    internal val add_toll = Transformations.switchMap(reloadTrigger) {
        tollRepository.addToll(addTollReq, requestbody)
    }

    /**
     * Nothing runs until toll_list has an active observer. A trigger set earlier is applied once
     * observation starts, using the request stored last.
     */
    internal val toll_list = Transformations.switchMap(reloadTrigger1) {
        tollRepository.tollList(tollListReq)
    }

    internal val delete_toll = Transformations.switchMap(reloadTrigger2) {
        tollRepository.deleteToll(deleteTollReq)
    }

    fun addToll(param: AddTollReq, body: MultipartBody.Part){
        this.addTollReq = param
        this.requestbody = body
        this.reloadTrigger.value=false
    }

    fun getTollList(param: TollListReq){
        this.tollListReq = param
        this.reloadTrigger1.value=false
    }

    fun deleteToll(param: DeleteTollReq){
        this.deleteTollReq = param
        this.reloadTrigger2.value=false
    }

}
