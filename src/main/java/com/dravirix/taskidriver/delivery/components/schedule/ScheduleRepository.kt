/*
 * Turns each scheduled-delivery action into a LiveData of Resource by subclassing NetworkResource
 * on the spot and overriding createCall with one ApiInterfaceDelivery method. ScheduleViewModel
 * calls these methods from its switchMap blocks, so every trigger gets a brand-new NetworkResource
 * and LiveData. Each request body is captured by its anonymous object, so the call uses the value
 * passed in even after ScheduleViewModel reassigns its own stored request.
 */
package com.dravirix.taskidriver.delivery.components.schedule

import android.content.Context
import androidx.lifecycle.LiveData
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripRes
import com.dravirix.taskidriver.utils.Utils
import javax.inject.Inject
import retrofit2.Call

/**
 * Scheduled deliveries: each method wraps one ApiInterfaceDelivery call in a new NetworkResource.
 */
class ScheduleRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterfaceDelivery,
    private val utils: Utils
) {

    /**
     * Takes no argument, because the assigned-schedule list needs no request body.
     */
    fun scheduleAssigned(): LiveData<Resource<ScheduleModel>> {
        return object : NetworkResource<ScheduleModel>(utils) {
            override fun createCall(): Call<ScheduleModel> = apiInterface.scheduleAssigned()
        }.asLiveData
    }

    fun tripOnTheWay(param: TripReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> = apiInterface.tripOnTheWay(param)
        }.asLiveData
    }

    fun cancelReason(): LiveData<Resource<CancelReasonRes>> {
        return object : NetworkResource<CancelReasonRes>(utils) {
            override fun createCall(): Call<CancelReasonRes> = apiInterface.cancelReason()
        }.asLiveData
    }

    /**
     * The method is named requestTripCancel here but calls scheduleTripCancel on the API, and like
     * tripOnTheWay it returns TripRes.
     */
    fun requestTripCancel(param: CancelReasonReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> = apiInterface.scheduleTripCancel(param)
        }.asLiveData
    }

    /**
     * Confirm and decline take the same TripConfirmReq body and both return CommonRes; only the
     * API method differs.
     */
    fun scheduleConfirmation(param: TripConfirmReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall(): Call<CommonRes> = apiInterface.scheduleConfirmation(param)
        }.asLiveData
    }

    fun scheduleDecline(param: TripConfirmReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall(): Call<CommonRes> = apiInterface.scheduleDecline(param)
        }.asLiveData
    }
}
