/*
 * Exposes the schedule screen's server requests as LiveData. Each method wraps one ApiInterface
 * request in an anonymous NetworkResource whose createCall builds the Retrofit Call, then returns
 * that resource's getAsLiveData(), so callers observe a Resource of the response type instead of
 * handling the Call themselves. Request objects pass through unchanged, and the repository keeps
 * no mutable state between calls.
 */
package com.dravirix.taskidriver.cab.components.schedule

import android.content.Context
import androidx.lifecycle.LiveData
import com.dravirix.taskidriver.cab.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.cab.components.dashboard.model.CancelReasonRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.dashboard.model.UpcomingTrips
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils
import javax.inject.Inject
import retrofit2.Call

class ScheduleRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils
) {

    fun scheduleAssigned(): LiveData<Resource<ScheduleModel>> {
        return object : NetworkResource<ScheduleModel>(utils) {
            /**
             * scheduleAssigned and myTripList both decode into ScheduleModel; of the two, only
             * myTripList sends a parameter, the UpcomingTrips object.
             */
            override fun createCall(): Call<ScheduleModel> = apiInterface.scheduleAssigned()
        }.getAsLiveData()
    }


    fun myTripList(param: UpcomingTrips): LiveData<Resource<ScheduleModel>> {
        return object : NetworkResource<ScheduleModel>(utils) {
            override fun createCall(): Call<ScheduleModel> = apiInterface.myTrips(param)
        }.getAsLiveData()
    }

    /**
     * tripOnTheWay, tripArrived and requestTripCancel share the TripRes response type, so one
     * observer shape can handle all three.
     */
    fun tripOnTheWay(param: TripReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> = apiInterface.tripOnTheWay(param)
        }.getAsLiveData()
    }

    fun tripArrived(param: TripReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> = apiInterface.tripArrived(param)
        }.getAsLiveData()
    }

    fun cancelReason(): LiveData<Resource<CancelReasonRes>> {
        return object : NetworkResource<CancelReasonRes>(utils) {
            override fun createCall(): Call<CancelReasonRes> = apiInterface.cancelReason()
        }.getAsLiveData()
    }

    fun requestTripCancel(param: CancelReasonReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> = apiInterface.tripCancel(param)
        }.getAsLiveData()
    }


    /**
     * Confirmation replies with the shared CommonRes type instead of a trip-specific response.
     */
    fun scheduleConfirmation(param: TripConfirmReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall(): Call<CommonRes> = apiInterface.scheduleConfirmation(param)
        }.getAsLiveData()
    }


}
