/*
 * Drives the trip date list screen with three streams: the cached day list, network-only trip
 * history, and trip overview. Each public method records its arguments in fields, then sets one
 * trigger. The matching switchMap reads those fields and asks TripHistoryRepository for a new
 * LiveData, so the fields must be assigned before the trigger.
 */
package com.dravirix.taskidriver.cab.components.triphistory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.dravirix.taskidriver.cab.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.cab.components.triphistory.model.TripHistoryRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripListReq
import com.dravirix.taskidriver.cab.components.triphistory.model.TripOverviewRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripsItem
import com.dravirix.taskidriver.cab.components.triphistory.repository.TripHistoryRepository
import com.dravirix.taskidriver.data.Resource

import javax.inject.Inject

class TripDateListViewModel @Inject constructor(private val tripHistoryRepository: TripHistoryRepository) : ViewModel() {

    private lateinit var tripListReq: TripListReq
    /**
     * This defaults to false and is changed only by getTripDateList. Its value is read when the
     * tripdatelist lambda runs.
     */
    private var shouldfetch: Boolean = false
    private lateinit var tripHistoryReq: TripHistoryReq
    private val reloadTripDayListTrigger = MutableLiveData<Boolean>()
    private val reloadTripHistoryTrigger = MutableLiveData<Boolean>()
    private val reloadTripOverviewTrigger = MutableLiveData<Boolean>()

    /**
     * The lambda runs only while tripdatelist has an active observer. If it is not observed when
     * triggered, the lambda runs later using whatever the fields hold at that moment.
     */
    internal val tripdatelist: LiveData<Resource<List<TripsItem>>> = reloadTripDayListTrigger.switchMap {
        tripHistoryRepository.getTripDayList(shouldfetch, tripListReq)
    }

    internal val triphistory: LiveData<Resource<TripHistoryRes>> = reloadTripHistoryTrigger.switchMap {
        tripHistoryRepository.getTripHistoryList(tripHistoryReq)
    }

    internal val trip_overview: LiveData<Resource<TripOverviewRes>> = reloadTripOverviewTrigger.switchMap {
        tripHistoryRepository.getTripOverview()
    }


    /**
     * Both fields are set before the trigger because the switchMap lambda reads them. Reversing
     * the order would use a stale value or throw on an unset lateinit.
     */
    fun getTripDateList(shouldfetch: Boolean, param: TripListReq) {
        this.shouldfetch = shouldfetch
        this.tripListReq = param
        reloadTripDayListTrigger.value = false
    }

    fun getTripHistory(param: TripHistoryReq) {
        tripHistoryReq = param
        // Setting false every time still sends a new value, so each call issues a fresh history
        // request.
        reloadTripHistoryTrigger.value = false
    }

    /**
     * Needs no request data, so only the trigger is set, and each call fetches the overview again.
     */
    fun getTripOverview() {
        reloadTripOverviewTrigger.value = false
    }
}
