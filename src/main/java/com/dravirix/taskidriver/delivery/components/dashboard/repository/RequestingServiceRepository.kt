/*
 * Exposes a single request, accepting a trip, built with the same NetworkResource pattern as
 * DashboardRepository. createCall returns apiInterface.tripAccept(param), and the caller observes
 * the returned asLiveData.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripRes
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import retrofit2.Call

/**
 * utils goes into the NetworkResource, and apiInterface supplies the Call.
 */
class RequestingServiceRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterfaceDelivery,
    private val utils: Utils
) {
    fun tripAccept(param: TripReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> {
                return apiInterface.tripAccept(param)
            }
        }.asLiveData
    }
}
