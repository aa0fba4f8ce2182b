/*
 * Sends the driver's attendance and document requests through ApiInterface and returns each result
 * as LiveData of Resource. Every method creates a new anonymous NetworkResource whose createCall
 * names one endpoint, then returns getAsLiveData() from it. Attendance calls send a list of
 * Attendance values alongside a list of multipart file parts. Uploads take one request plus one
 * part, and listing takes a GetDocumentReq.
 */
package com.dravirix.taskidriver.cab.components.register.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.register.model.Attendance
import com.dravirix.taskidriver.cab.components.register.model.DocumentListRes
import com.dravirix.taskidriver.cab.components.register.model.DocumentUploadRes
import com.dravirix.taskidriver.cab.components.register.model.DriverDocUploadReq
import com.dravirix.taskidriver.cab.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import okhttp3.MultipartBody

class DocumentRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils
) {

    /**
     * params and files are passed to the endpoint unchanged as two separate lists; this method
     * does not check that their lengths or order correspond.
     */
    fun attendanceLogin(params: List<Attendance>,files: List<MultipartBody.Part>): LiveData<Resource<DocumentUploadRes>> {
        return object : NetworkResource<DocumentUploadRes>(utils) {
            override fun createCall() = apiInterface.uploadLoginDocuments(params,files)
        }.getAsLiveData()
    }

    /**
     * Differs from attendanceLogin only in the endpoint it calls; both lists are non-null types,
     * so no !! is needed here.
     */
    fun attendanceLogout(params: List<Attendance>,files: List<MultipartBody.Part>): LiveData<Resource<DocumentUploadRes>> {
        return object : NetworkResource<DocumentUploadRes>(utils) {
            override fun createCall() = apiInterface.uploadLogoutDocuments(params,files)
        }.getAsLiveData()
    }

    /**
     * Both param and body are forced with !!, so if either is null, createCall throws
     * NullPointerException when it runs.
     */
    fun documentUpload(param: DriverDocUploadReq?, body: MultipartBody.Part?): LiveData<Resource<DocumentUploadRes>> {
        return object : NetworkResource<DocumentUploadRes>(utils) {
            override fun createCall() = apiInterface.uploadDriverDocument(param!!,body!!)
        }.getAsLiveData()
    }

    /**
     * param is non-nullable, so unlike documentUpload this call has no forced unwrap that could
     * throw.
     */
    fun documentList(param: GetDocumentReq): LiveData<Resource<DocumentListRes>> {
        return object : NetworkResource<DocumentListRes>(utils) {
            override fun createCall() = apiInterface.getDriverDocumentsList(param)
        }.getAsLiveData()
    }
}
