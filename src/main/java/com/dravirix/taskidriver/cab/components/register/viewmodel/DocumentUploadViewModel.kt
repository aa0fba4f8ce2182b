/*
 * Drives attendance login and logout, document upload and document listing through
 * DocumentRepository. Each method stores its arguments in fields, then sets a trigger whose
 * switchMap passes those fields to the repository. Login and logout share attendanceList and
 * fileList, so whichever stream fires reads the latest arguments. A default ScreenData is also
 * held in screenData; its doctype and uploadFile are changed in place and then reposted.
 */
package com.dravirix.taskidriver.cab.components.register.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dravirix.taskidriver.cab.components.register.model.Attendance
import com.dravirix.taskidriver.cab.components.register.model.DriverDocUploadReq
import com.dravirix.taskidriver.cab.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.cab.components.register.model.ScreenData
import com.dravirix.taskidriver.cab.components.register.repository.DocumentRepository
import javax.inject.Inject
import okhttp3.MultipartBody

class DocumentUploadViewModel @Inject constructor(private val documentRepository: DocumentRepository) : ViewModel() {

    private val loginAttendanceTrigger = MutableLiveData<Boolean>()
    private val logoutAttendanceTrigger = MutableLiveData<Boolean>()
    private val documentUploadTrigger = MutableLiveData<Boolean>()
    private val documentListTrigger = MutableLiveData<Boolean>()
    private var attendanceList: List<Attendance>? = null
    private var attendanceLogin: Attendance? = null
    private lateinit var documentReq: DriverDocUploadReq
    private lateinit var getDocumentReq: GetDocumentReq
    private lateinit var body: MultipartBody.Part
    private var fileList: List<MultipartBody.Part>? = null
    val screenData = MutableLiveData<ScreenData>().apply { value = ScreenData() }


    internal val loginAttendance = loginAttendanceTrigger.switchMap {
        // attendanceList and fileList start null, and the !! asserts depend on loginAttendance or
        // logoutAttendance having set them. Only those methods set the triggers that lead here.
        documentRepository.attendanceLogin(attendanceList!!, fileList!!)
    }

    internal val logoutAttendance = logoutAttendanceTrigger.switchMap {
        documentRepository.attendanceLogout(attendanceList!!, fileList!!)
    }

    internal val documentupload = documentUploadTrigger.switchMap {
        documentRepository.documentUpload(documentReq, body)
    }

    internal val documentlist = documentListTrigger.switchMap {
        documentRepository.documentList(getDocumentReq)
    }

    fun loginAttendance(requests: List<Attendance>, files: List<MultipartBody.Part>) {
        attendanceList = requests
        fileList = files
        loginAttendanceTrigger.value = true
    }


    fun logoutAttendance(requests: List<Attendance>, files: List<MultipartBody.Part>) {
        attendanceList = requests
        fileList = files
        logoutAttendanceTrigger.value = true
    }

    fun documentUpload(request: DriverDocUploadReq, body: MultipartBody.Part) {
        documentReq = request
        this.body = body
        documentUploadTrigger.value = false
    }


    fun documentList(param: GetDocumentReq) {
        getDocumentReq = param
        documentListTrigger.value = false
    }

    fun updateDoctype(doctype: String) {
        screenData.value?.doctype = doctype
        // The same mutated object is reposted so that observers are notified. postValue queues the
        // dispatch to the main thread, so the field change is visible at once but observers run
        // later.
        screenData.postValue(screenData.value)
    }

    fun updateUploadFile(file: String) {
        screenData.value?.uploadFile = file
        screenData.postValue(screenData.value)
    }

    /**
     * Returns the held ScreenData itself. Changes a caller makes to it alter the shared state
     * without notifying observers until something posts again.
     */
    fun getScreenDataValue(): ScreenData? {
        return screenData.value
    }

}
