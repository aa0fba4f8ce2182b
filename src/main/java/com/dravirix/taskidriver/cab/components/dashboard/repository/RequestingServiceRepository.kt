/*
 * Exposes the trip-accept request as LiveData. tripAccept wraps an apiInterface call in an
 * anonymous NetworkResource that is given utils and builds the Retrofit Call through createCall,
 * and callers observe the returned Resource stream.
 */
package com.dravirix.taskidriver.cab.components.dashboard.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.dashboard.model.TripReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import retrofit2.Call

class RequestingServiceRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils
) {
    /**
     * Each call builds a fresh NetworkResource and LiveData, and nothing is cached here.
     */
    fun tripAccept(param: TripReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> {
                return apiInterface.tripAccept(param)
            }
        }.asLiveData
    }
}
