/*
 * Handles vehicle document upload and lookup through ApiInterface, returning each result as
 * LiveData of Resource. Each method wraps one API call in a new anonymous NetworkResource and
 * returns its getAsLiveData(). Both list lookups yield VehDocumentListRes, one keyed by a
 * GetDocumentReq and the other by a VehicleselectReq. Uploading pairs a DocumentUploadReq with one
 * multipart part.
 */
package com.dravirix.taskidriver.cab.components.register.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.profile.model.VehicleselectReq
import com.dravirix.taskidriver.cab.components.register.model.DocumentUploadReq
import com.dravirix.taskidriver.cab.components.register.model.DocumentUploadRes
import com.dravirix.taskidriver.cab.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.cab.components.register.model.VehDocumentListRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import okhttp3.MultipartBody

class VehDocumentRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils
) {

    /**
     * param and body are both forced with !!, so either being null makes createCall throw
     * NullPointerException when it runs.
     */
    fun documentUpload(param: DocumentUploadReq?, body: MultipartBody.Part?): LiveData<Resource<DocumentUploadRes>> {
        return object : NetworkResource<DocumentUploadRes>(utils) {
            override fun createCall() = apiInterface.uploadVehicleDocument(param!!,body!!)
        }.getAsLiveData()
    }

    /**
     * param is non-nullable, so this lookup has no forced unwrap of its own.
     */
    fun documentList(param: GetDocumentReq): LiveData<Resource<VehDocumentListRes>> {
        return object : NetworkResource<VehDocumentListRes>(utils) {
            override fun createCall() = apiInterface.getVehicleDocumentsList(param)
        }.getAsLiveData()
    }

    /**
     * Takes a VehicleselectReq instead of GetDocumentReq but returns the same VehDocumentListRes
     * type as documentList, so one observer type can handle both results.
     */
    fun VehdocumentByToken(param: VehicleselectReq): LiveData<Resource<VehDocumentListRes>> {
        return object : NetworkResource<VehDocumentListRes>(utils) {
            override fun createCall() = apiInterface.VehdocumentByToken(param)
        }.getAsLiveData()
    }
}
