/*
 * Uploads a photo part with either a trip start request or a delivery request through the
 * dashboard repository, and exposes each reply as LiveData. Each public method stores its
 * arguments in fields and only then sets its trigger. The switchMap on that trigger reads those
 * fields, so they are always set before they are read. Both requests share one stored photo part.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import com.dravirix.taskidriver.delivery.components.dashboard.repository.DashboardRepository

import javax.inject.Inject

import okhttp3.MultipartBody

class PhotoTripViewModel @Inject internal constructor(
    private val dashboardRepository: DashboardRepository) : ViewModel() {

    // Setting a value on a trigger re-runs its request with the stored arguments.
    private val reloadTrigger = MutableLiveData<Boolean>()
    private lateinit var tripReq: TripReq
    /**
     * Shared by both requests and replaced by whichever of tripStarted or tripEnd ran last.
     */
    private lateinit var requestbody: MultipartBody.Part

    internal val tripstarted = reloadTrigger.switchMap {
        dashboardRepository.tripStarted(tripReq,requestbody)
    }

    fun tripStarted(param: TripReq, body: MultipartBody.Part) {
        tripReq = param
        requestbody = body
        // Assigning value is setValue, so call this on the main thread.
        reloadTrigger.value = false
    }

    private val reloadTrigger1 = MutableLiveData<Boolean>()
    private lateinit var deliveryReq: DeliveryReq
    internal val tripend = reloadTrigger1.switchMap {
        dashboardRepository.orderDelivered(deliveryReq,requestbody)
    }

    fun tripEnd(param: DeliveryReq, body: MultipartBody.Part) {
        deliveryReq = param
        requestbody = body
        reloadTrigger1.value = false
    }


}
