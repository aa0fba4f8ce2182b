/*
 * Collects form fields keyed by name and a list of multipart file parts for building a multipart
 * request. A repeated key replaces the earlier body, while file parts accumulate in insertion
 * order and no method here removes them.
 */
package com.dravirix.taskidriver.cab.components.register.viewmodel

import androidx.lifecycle.ViewModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FormViewModel : ViewModel() {

    val formData = mutableMapOf<String, RequestBody>()
    val files = mutableListOf<MultipartBody.Part>()

    fun addFormData(key: String, requestBody: RequestBody) {
        formData[key] = requestBody
    }

    fun addFilePart(filePart: MultipartBody.Part) {
        files.add(filePart)
    }

    fun getFormData(key: String): RequestBody? {
        return formData[key]
    }

    fun getFileParts(): List<MultipartBody.Part> {
        return files
    }
}
