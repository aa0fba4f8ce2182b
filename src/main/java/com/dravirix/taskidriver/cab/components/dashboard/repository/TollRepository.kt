/*
 * Wraps three toll endpoints of apiInterface as LiveData of Resource: adding a toll with a
 * multipart file part, listing tolls, and deleting one. Every method builds a new anonymous
 * NetworkResource with utils and supplies the Retrofit Call through createCall. The request shape
 * is defined here, and running the Call and reporting its result are left to NetworkResource.
 */
package com.dravirix.taskidriver.cab.components.dashboard.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.dashboard.model.AddTollReq
import com.dravirix.taskidriver.cab.components.dashboard.model.DeleteTollReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TollListReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TollListRes
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import okhttp3.MultipartBody

import retrofit2.Call

class TollRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils
) {

    /**
     * Sends the request fields and the multipart part together in one call. Adding and deleting
     * both answer with the shared CommonRes type.
     */
    fun addToll(param: AddTollReq,body:MultipartBody.Part): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall(): Call<CommonRes> {
                return apiInterface.addToll(param,body)
            }
        }.asLiveData
    }

    /**
     * The param is captured by the anonymous object and is only read when createCall runs.
     */
    fun tollList(param: TollListReq): LiveData<Resource<TollListRes>> {
        return object : NetworkResource<TollListRes>(utils) {
            override fun createCall(): Call<TollListRes> {
                return apiInterface.getTollList(param)
            }
        }.asLiveData
    }

    fun deleteToll(param: DeleteTollReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall(): Call<CommonRes> {
                return apiInterface.deleteToll(param)
            }
        }.asLiveData
    }
}
