/*
 * Wraps the delivery document API calls, upload and list, in LiveData of Resource. Each method
 * creates an anonymous NetworkResource around the injected utils whose createCall issues one
 * ApiInterfaceDelivery request, and returns its asLiveData for callers to observe.
 */
package com.dravirix.taskidriver.delivery.components.register.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.delivery.components.register.model.DocumentListRes
import com.dravirix.taskidriver.delivery.components.register.model.DocumentUploadRes
import com.dravirix.taskidriver.delivery.components.register.model.DriverDocUploadReq
import com.dravirix.taskidriver.delivery.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import okhttp3.MultipartBody

class DocumentRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterfaceDelivery,
    private val utils: Utils
) {
    fun documentUpload(param: DriverDocUploadReq?, body: MultipartBody.Part?): LiveData<Resource<DocumentUploadRes>> {
        return object : NetworkResource<DocumentUploadRes>(utils) {
            /**
             * Both the request fields and the multipart file part must be non-null when createCall
             * runs, or it throws NullPointerException.
             */
            override fun createCall() = apiInterface.uploadDriverDocument(param!!,body!!)
        }.asLiveData
    }

    fun documentList(param : GetDocumentReq): LiveData<Resource<DocumentListRes>> {
        return object : NetworkResource<DocumentListRes>(utils) {
            /**
             * param is non-nullable here, so it is passed straight through with no assertion.
             */
            override fun createCall() = apiInterface.getDriverDeliveryDocumentsList(param)
        }.asLiveData
    }
}
