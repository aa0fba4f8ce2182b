/*
 * Supplies the trip date list, trip history and trip overview for the delivery trip history
 * screens. Each result is a switchMap over its own Boolean trigger; the methods taking a request
 * store it and set the trigger to false, which makes switchMap call TripHistoryRepository and
 * replace the observed source.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripHistoryRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripListReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripListRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripOverviewRes
import com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository
import javax.inject.Inject

class TripDateListViewModel @Inject constructor(
    private val tripHistoryRepository: TripHistoryRepository
) : ViewModel() {
    private val reloadTripDayList = MutableLiveData<Boolean>()
    private val reloadTripHistory = MutableLiveData<Boolean>()
    private val reloadTripOverview = MutableLiveData<Boolean>()
    private lateinit var tripListReq: TripListReq
    private lateinit var tripHistoryReq: TripHistoryReq
    private var shouldfetch = false

    /**
     * Only getTripDateList sets reloadTripDayList, and it assigns tripListReq first, so the
     * lateinit is set whenever this lambda runs.
     */
    private val tripdatelist: LiveData<Resource<TripListRes>> = reloadTripDayList.switchMap {
        tripHistoryRepository.getTripDayList(tripListReq)
    }

    private val triphistory: LiveData<Resource<TripHistoryRes>> = reloadTripHistory.switchMap {
        tripHistoryRepository.getTripHistoryList(tripHistoryReq)
    }
    /**
     * Needs no stored request, so each getTripOverview call simply refetches the same overview.
     */
    private val trip_overview: LiveData<Resource<TripOverviewRes>> = reloadTripOverview.switchMap {
        tripHistoryRepository.getTripOverview()
    }

    internal fun getTripdatelist(): LiveData<Resource<TripListRes>> {
        return tripdatelist
    }
    internal fun getTriphistory(): LiveData<Resource<TripHistoryRes>> {
        return triphistory
    }
    internal fun getTrip_overview(): LiveData<Resource<TripOverviewRes>> {
        return trip_overview
    }


    /**
     * Calling this twice, say for two dates in a row, makes switchMap drop the first repository
     * LiveData, so observers see only the second result.
     */
    fun getTripDateList(param: TripListReq){
        tripListReq = param
        reloadTripDayList.value = false
    }

    fun getTripHistory(param: TripHistoryReq){
        tripHistoryReq= param
        reloadTripHistory.value=false
    }

    /**
     * LiveData.setValue must run on the main thread, so these trigger methods must be called from
     * it.
     */
    fun getTripOverview(){
        reloadTripOverview.value=false
    }
}
