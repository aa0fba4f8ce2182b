/*
 * Runs three document calls against the repository, each exposed as its own LiveData: an upload, a
 * list query and a lookup by vehicle selection. A public method stores its arguments in lateinit
 * fields and then sets the matching trigger. That trigger's switchMap block reads those fields and
 * calls the repository. The triggers are separate, so firing one never re-runs the other two.
 */
package com.dravirix.taskidriver.cab.components.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.dravirix.taskidriver.cab.components.profile.model.VehicleselectReq
import com.dravirix.taskidriver.cab.components.register.model.DocumentUploadReq
import com.dravirix.taskidriver.cab.components.register.model.DocumentUploadRes
import com.dravirix.taskidriver.cab.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.cab.components.register.model.VehDocumentListRes
import com.dravirix.taskidriver.cab.components.register.repository.VehDocumentRepository
import com.dravirix.taskidriver.data.Resource

import javax.inject.Inject

import okhttp3.MultipartBody

class
VehicleDocumentViewModel @Inject constructor(private val vehDocumentRepository: VehDocumentRepository) :
    ViewModel() {
    private val reloadTrigger = MutableLiveData<Boolean>()
    private lateinit var documentReq: DocumentUploadReq
    private lateinit var body: MultipartBody.Part
    private lateinit var getDocumentReq: GetDocumentReq
    private val reloadTrigger1 = MutableLiveData<Boolean>()
    private val reloadTrigger2 = MutableLiveData<Boolean>()
    private lateinit var vehicleselectReq: VehicleselectReq

    // On each new trigger value, switchMap drops the previous upload source and observes the one
    // returned for the current documentReq and body.
    internal val documentupload: LiveData<Resource<DocumentUploadRes>> =
        reloadTrigger.switchMap { vehDocumentRepository.documentUpload(documentReq, body) }

    internal val documentlist: LiveData<Resource<VehDocumentListRes>> =
        reloadTrigger1.switchMap { vehDocumentRepository.documentList(getDocumentReq) }

    internal val vehdocuments: LiveData<Resource<VehDocumentListRes>> =
        reloadTrigger2.switchMap { vehDocumentRepository.VehdocumentByToken(vehicleselectReq) }



    // Both fields are set before the trigger so the block sends this call's request and file part,
    // not an earlier one.
    fun documentUpload(request: DocumentUploadReq, body: MultipartBody.Part) {
        this.documentReq = request
        this.body = body
        reloadTrigger.value = false
    }

    fun getVehicleDocumentByToken(request: VehicleselectReq) {
        this.vehicleselectReq = request
        reloadTrigger2.value = false
    }



    // This fires reloadTrigger1, which backs documentlist, while reloadTrigger2 backs
    // vehdocuments.
    fun documentList(param: GetDocumentReq) {
        this.getDocumentReq = param
        reloadTrigger1.value = false
    }
}
