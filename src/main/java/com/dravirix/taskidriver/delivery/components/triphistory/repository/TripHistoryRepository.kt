/*
 * Wraps five delivery API endpoints (trip days, one trip's details, trip history, the trip
 * overview and the chat count), each returned as LiveData of Resource. All five follow one
 * pattern: an anonymous NetworkResource built with the shared utils returns a Retrofit Call from
 * createCall, and getAsLiveData exposes the outcome. Each call to a method builds a new
 * NetworkResource.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripDetailsReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripDetailsRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripHistoryRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripListReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripListRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripOverviewRes
import com.dravirix.taskidriver.utils.Utils
import javax.inject.Inject
import retrofit2.Call

class TripHistoryRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterfaceDelivery,
    private val utils: Utils
){
    /**
     * TripDateListViewModel calls this from its switchMap, passing the tripListReq it stored just
     * before setting its trigger.
     */
    fun getTripDayList(param: TripListReq): LiveData<Resource<TripListRes>> {
        return object : NetworkResource<TripListRes>(utils) {
            override fun createCall(): Call<TripListRes> {
                return apiInterface.getTripDayList(param)
            }
        }.getAsLiveData()
    }

    /**
     * param is the tripDetailsReq that TripDetailsViewModel.getTripDetails stores just before
     * setting its trigger.
     */
    fun getTripDetails(param: TripDetailsReq): LiveData<Resource<TripDetailsRes>> {
        return object : NetworkResource<TripDetailsRes>(utils) {
            override fun createCall(): Call<TripDetailsRes> {
                return apiInterface.getTripDetails(param)
            }
        }.getAsLiveData()
    }

    fun getTripHistoryList(param: TripHistoryReq): LiveData<Resource<TripHistoryRes>> {
        return object : NetworkResource<TripHistoryRes>(utils) {
            override fun createCall(): Call<TripHistoryRes> {
                return apiInterface.getTripHistory(param)
            }
        }.getAsLiveData()
    }

    /**
     * Unlike the other trip methods this takes no request, so its ViewModel trigger has no
     * lateinit field to set first.
     */
    fun getTripOverview(): LiveData<Resource<TripOverviewRes>> {
        return object : NetworkResource<TripOverviewRes>(utils) {
            override fun createCall(): Call<TripOverviewRes> {
                return apiInterface.getTripOverview()
            }
        }.getAsLiveData()
    }

    /**
     * The result type comes from the cab chat model package; TripDetailsViewModel exposes it as
     * chatCount.
     */
    fun getchatCount(): LiveData<Resource<ChatCountRes>> {
        return object : NetworkResource<ChatCountRes>(utils) {
            override fun createCall(): Call<ChatCountRes> {
                return apiInterface.getChatCount()
            }
        }.getAsLiveData()
    }

}
