/*
 * Runs document upload and document-list requests through DocumentRepository and exposes each
 * result as LiveData. A call stores its arguments in lateinit fields and then sets a private
 * trigger. switchMap responds by passing those fields to the repository and relays the returned
 * Resource stream to observers. The repository call happens when the trigger changes while the
 * LiveData is observed, or when an observer attaches after a trigger was set.
 */
package com.dravirix.taskidriver.delivery.components.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.delivery.components.register.model.DocumentListRes
import com.dravirix.taskidriver.delivery.components.register.model.DocumentUploadRes
import com.dravirix.taskidriver.delivery.components.register.model.DriverDocUploadReq
import com.dravirix.taskidriver.delivery.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository
import javax.inject.Inject
import okhttp3.MultipartBody

class DocumentUploadViewModel @Inject constructor(
    private val documentRepository: DocumentRepository
) : ViewModel() {

    private lateinit var body: MultipartBody.Part
    private lateinit var documentReq: DriverDocUploadReq
    private lateinit var getDocumentReq : GetDocumentReq

    private val reloadTrigger = MutableLiveData<Boolean>()
    private val reloadTrigger1 = MutableLiveData<Boolean>()

    internal val documentupload: LiveData<Resource<DocumentUploadRes>> = reloadTrigger.switchMap {
        documentRepository.documentUpload(documentReq, body)
    }

    internal val documentlist: LiveData<Resource<DocumentListRes>> = reloadTrigger1.switchMap {
        documentRepository.documentList(getDocumentReq)
    }

    /**
     * Both the request and the multipart part are assigned before the trigger fires, because the
     * switchMap lambda reads both fields when it runs.
     */
    fun documentUpload(request: DriverDocUploadReq, body: MultipartBody.Part) {
        documentReq = request
        this.body = body
        reloadTrigger.value = false
    }

    fun documentList(param: GetDocumentReq) {
        getDocumentReq = param
        reloadTrigger1.value = false
    }
}
