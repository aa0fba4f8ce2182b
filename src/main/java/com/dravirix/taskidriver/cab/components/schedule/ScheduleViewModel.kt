/*
 * Exposes schedule and trip-status requests to the UI as LiveData backed by ScheduleRepository.
 * Each public action stores its request argument in a field and then sets a private trigger. The
 * matching switchMap property reacts by calling the repository with that stored request and
 * forwards the returned Resource stream. Because the repository call happens inside switchMap, it
 * runs only while the LiveData has an active observer, and each new trigger replaces the previous
 * source. Triggers are set through value, so the actions must be called on the main thread.
 */
package com.dravirix.taskidriver.cab.components.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.dravirix.taskidriver.cab.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.cab.components.dashboard.model.CancelReasonRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.dashboard.model.UpcomingTrips
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.data.Resource

import javax.inject.Inject

class ScheduleViewModel @Inject constructor(private val scheduleRepository: ScheduleRepository):ViewModel() {

    /**
     * Each trigger drives exactly one switchMap below. Its Boolean is never read, so only the act
     * of setting it matters, and MutableLiveData dispatches again even when the value stays false.
     */
    private val reloadTrigger = MutableLiveData<Boolean>()
    private val reloadTrigger1 = MutableLiveData<Boolean>()
    private val reloadTrigger2 = MutableLiveData<Boolean>()
    private val reloadTrigger3 = MutableLiveData<Boolean>()
    private val reloadTrigger4 = MutableLiveData<Boolean>()
    private val reloadTrigger5 = MutableLiveData<Boolean>()
    private val reloadTrigger6 = MutableLiveData<Boolean>()
    private lateinit var routerReq : RouteInfoLocation
    /**
     * Shared by tripOnTheWay and tripArrived. Each switchMap reads it when its lambda runs, so it
     * uses whichever request was stored last.
     */
    private lateinit var tripReq : TripReq
    private lateinit var cancelReasonReq : CancelReasonReq
    private lateinit var tripConfirmReq : TripConfirmReq
    private lateinit var upcomingTripsReq : UpcomingTrips

    fun scheduleAssigned()
    {
        reloadTrigger.value=false
    }
    internal val schedule_assigned : LiveData<Resource<ScheduleModel>> = Transformations.switchMap(reloadTrigger){
        scheduleRepository.scheduleAssigned()
    }
    fun scheduleConfirmation(param: TripConfirmReq)
    {
        // The request is stored before the trigger is set because setting the trigger can run the
        // switchMap at once, and that reads this lateinit field. In the reverse order, the first
        // call would throw on an uninitialised field.
        this.tripConfirmReq=param
        reloadTrigger4.value=false
    }
    internal val schedule_confirm : LiveData<Resource<CommonRes>> = Transformations.switchMap(reloadTrigger4){
        scheduleRepository.scheduleConfirmation(tripConfirmReq)
    }

    fun callMyTrips(param: UpcomingTrips)
    {
        this.upcomingTripsReq=param
        reloadTrigger6.value=false
    }
    internal val mytripsList : LiveData<Resource<ScheduleModel>> = Transformations.switchMap(reloadTrigger6){
        scheduleRepository.myTripList(upcomingTripsReq)
    }
    fun tripOnTheWay(param: TripReq)
    {
        this.tripReq=param
        reloadTrigger1.value=false

    }
    internal val ontheway : LiveData<Resource<TripRes>> = Transformations.switchMap(reloadTrigger1){

        scheduleRepository.tripOnTheWay(tripReq)
    }
    fun tripArrived(param: TripReq)
    {
        this.tripReq=param
        reloadTrigger5.value=false
    }
    internal val arrived : LiveData<Resource<TripRes>> = Transformations.switchMap(reloadTrigger5){
        scheduleRepository.tripArrived(tripReq)
    }
    fun getCancelReason(){
        reloadTrigger2.value=false
    }
    /**
     * Fetching cancel reasons needs no stored request, so repeated getCancelReason calls each just
     * re-run the same repository call.
     */
    internal val cancelreason : LiveData<Resource<CancelReasonRes>> = Transformations.switchMap(reloadTrigger2){

        scheduleRepository.cancelReason()
    }
    fun requestTripCancel(param: CancelReasonReq)
    {
        this.cancelReasonReq=param
        reloadTrigger3.value=false
    }
    internal val tripcancel : LiveData<Resource<TripRes>> = Transformations.switchMap(reloadTrigger3){
        scheduleRepository.requestTripCancel(cancelReasonReq)
    }




}
