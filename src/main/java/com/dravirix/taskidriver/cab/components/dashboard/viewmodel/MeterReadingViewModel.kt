/*
 * Turns the driver's trip actions into repository calls and exposes each result as LiveData: trip
 * start, multi-user start, meter-based trip end and waypoint upload. Each public method first
 * stores its request, and its multipart body if it has one, in fields. It then sets a private
 * trigger LiveData. The matching switchMap reads those fields and switches to the LiveData the
 * repository returns. The fields must be assigned before the trigger is set, because the lambda
 * reads them at the moment it runs.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndMeterReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripMultipleEndMeterReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.dashboard.model.WaypointModel
import com.dravirix.taskidriver.cab.components.dashboard.model.WaypointRes
import com.dravirix.taskidriver.cab.components.dashboard.repository.DashboardRepository
import com.dravirix.taskidriver.data.Resource
import javax.inject.Inject
import okhttp3.MultipartBody

class MeterReadingViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository
) :ViewModel(){
    /**
     * Every multipart flow shares this one field, so whichever switchMap runs next sends the body
     * from the most recent call.
     */
    private lateinit var requestbody: MultipartBody.Part
    private var isCorporate : Boolean = false;
    private lateinit var waypointModel: WaypointModel
    private lateinit  var tripReq: TripReq
    private lateinit  var etsTripEndReq: TripMultipleEndMeterReq
    private lateinit  var tripEndReq: TripEndReq
    private lateinit  var tripEndMeterReq: TripEndMeterReq

    /**
     * Only the firing of a trigger matters, not its value. setValue notifies even when false is
     * set again, so every request call re-runs its switchMap while the result is observed. With no
     * observer, the lambda runs once when observation starts, using the fields stored last.
     */
    private val reloadTrigger = MutableLiveData<Boolean>()
    private val reloadTrigger1 = MutableLiveData<Boolean>()
    private val reloadTrigger2 = MutableLiveData<Boolean>()
    private val multi_reloadTrigger = MutableLiveData<Boolean>()
    private val etsEnd_reloadTrigger = MutableLiveData<Boolean>()



    internal val tripstarted = Transformations.switchMap(reloadTrigger) {
        dashboardRepository.tripStarted(tripReq,requestbody)
    }

    internal val tripend = Transformations.switchMap(reloadTrigger1) {
        if(isCorporate)  dashboardRepository.tripEndCorporate(tripEndReq,requestbody)
        else   dashboardRepository.tripEnd(tripEndReq,requestbody)
    }

    /**
     * Shares reloadTrigger1 with tripend, so one trigger fires both mappings when both are
     * observed. isCorporate is read at that moment to choose the corporate or the regular
     * repository call.
     */
    internal val tripEndMeter = Transformations.switchMap(reloadTrigger1) {
      if(isCorporate)   dashboardRepository.tripEndCorporateMeter(tripEndMeterReq,requestbody)
      else  dashboardRepository.tripEndMeter(tripEndMeterReq,requestbody)
    }

    internal val sendWaypoints = Transformations.switchMap(reloadTrigger2) {
        dashboardRepository.sendWayPoints(waypointModel)
    }

    internal val toStartMultiUserTripReading = Transformations.switchMap(multi_reloadTrigger) {
        dashboardRepository.toStartMultiuserTripReading(tripReq, requestbody)
    }

    internal val etstripendReading = Transformations.switchMap(etsEnd_reloadTrigger) {
        dashboardRepository.multipleTripEnd(etsTripEndReq, requestbody)
    }


    fun pickupMultiuserStart(param: TripReq, body: MultipartBody.Part){
        this.tripReq = param
        this.requestbody = body
        // setValue must be called on the main thread, so these request methods must be too.
        this.multi_reloadTrigger.value=false
    }

    fun tripStarted(param: TripReq, body: MultipartBody.Part){
        this.tripReq = param
        this.requestbody = body
        this.reloadTrigger.value=false
    }

    /**
     * The isCorporate flag is shared, so setting it here also changes which call a later
     * reloadTrigger1 firing picks.
     */
    fun tripEndMeterReading(param: TripMultipleEndMeterReq,body: MultipartBody.Part,isCorporate:Boolean){
        this.isCorporate = isCorporate
        this.etsTripEndReq= param
        this.requestbody=body
        this.etsEnd_reloadTrigger.value=false;
    }

    fun tripEndMeter(param: TripEndMeterReq,body: MultipartBody.Part,isCorporate:Boolean){
        this.isCorporate = isCorporate
        this.tripEndMeterReq = param
        this.requestbody = body
        this.reloadTrigger1.value=false
    }

    fun sendWayPoints(param: WaypointModel){
        this.waypointModel = param
        this.reloadTrigger2.value=false
    }
}
