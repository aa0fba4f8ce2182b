/*
 * Exposes six LiveData streams for scheduled deliveries, each a switchMap over its own Boolean
 * trigger that calls the matching ScheduleRepository method. Each public method first stores any
 * request in a lateinit field and then sets the trigger, so the request is in place before the
 * block can read it. Confirm and decline share one stored TripConfirmReq.
 */
package com.dravirix.taskidriver.delivery.components.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripRes
import javax.inject.Inject

/**
 * Each call stores its request, then sets a trigger so the paired switchMap makes a fresh
 * repository call.
 */
class ScheduleViewModel @Inject constructor(private val scheduleRepository: ScheduleRepository) : ViewModel() {

    /**
     * Only the arrival of a value matters. Setting false again still emits, so each repeated call
     * re-runs its switchMap and fetches again. setValue must be called on the main thread.
     */
    private val reloadTrigger = MutableLiveData<Boolean>()
    private val reloadTrigger1 = MutableLiveData<Boolean>()
    private val reloadTrigger2 = MutableLiveData<Boolean>()
    private val reloadTrigger3 = MutableLiveData<Boolean>()
    private val reloadTrigger4 = MutableLiveData<Boolean>()
    private val reloadTrigger5 = MutableLiveData<Boolean>()

    /**
     * These fields are read inside the switchMap blocks. Reading one before its setter ran would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var tripReq: TripReq
    private lateinit var cancelReasonReq: CancelReasonReq
    private lateinit var tripConfirmReq: TripConfirmReq

    internal val schedule_assigned: LiveData<Resource<ScheduleModel>> = Transformations.switchMap(reloadTrigger) {
        scheduleRepository.scheduleAssigned()
    }

    /**
     * switchMap runs its block only while ontheway has an active observer. A trigger set earlier
     * is handled when observing starts, and tripReq is read at that moment.
     */
    internal val ontheway: LiveData<Resource<TripRes>> = Transformations.switchMap(reloadTrigger1) {
        scheduleRepository.tripOnTheWay(tripReq)
    }

    internal val cancelreason: LiveData<Resource<CancelReasonRes>> = Transformations.switchMap(reloadTrigger2) {
        scheduleRepository.cancelReason()
    }

    internal val tripcancel: LiveData<Resource<TripRes>> = Transformations.switchMap(reloadTrigger3) {
        scheduleRepository.requestTripCancel(cancelReasonReq)
    }

    internal val schedule_confirm: LiveData<Resource<CommonRes>> = Transformations.switchMap(reloadTrigger4) {
        scheduleRepository.scheduleConfirmation(tripConfirmReq)
    }

    /**
     * schedule_confirm and schedule_decline both read the shared tripConfirmReq when their block
     * runs, so a block that runs late sees whichever request was stored last.
     */
    internal val schedule_decline: LiveData<Resource<CommonRes>> = Transformations.switchMap(reloadTrigger5) {
        scheduleRepository.scheduleDecline(tripConfirmReq)
    }

    fun scheduleAssigned() {
        reloadTrigger.value = false
    }

    fun tripOnTheWay(param: TripReq) {
        this.tripReq = param
        reloadTrigger1.value = false
    }

    fun getCancelReason() {
        reloadTrigger2.value = false
    }

    fun requestTripCancel(param: CancelReasonReq) {
        this.cancelReasonReq = param
        reloadTrigger3.value = false
    }

    fun scheduleConfirmation(param: TripConfirmReq) {
        this.tripConfirmReq = param
        reloadTrigger4.value = false
    }

    fun scheduleDecline(param: TripConfirmReq) {
        this.tripConfirmReq = param
        reloadTrigger5.value = false
    }
}
