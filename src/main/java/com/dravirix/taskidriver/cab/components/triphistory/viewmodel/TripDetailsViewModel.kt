/*
 * Backs the trip details screen with two streams, cached trip details and chat count. Each public
 * method sets a trigger, and switchMap swaps in a new repository LiveData each time. Trip details
 * reads shouldfetch and tripDetailsReq from fields that must be set before the trigger.
 */
package com.dravirix.taskidriver.cab.components.triphistory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetails
import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetailsReq
import com.dravirix.taskidriver.cab.components.triphistory.repository.TripHistoryRepository
import com.dravirix.taskidriver.data.Resource

import javax.inject.Inject

class TripDetailsViewModel @Inject constructor(private val tripHistoryRepository: TripHistoryRepository) : ViewModel() {

    private lateinit var tripDetailsReq: TripDetailsReq
    /**
     * This defaults to false and is read only by the tripdetails lambda, using its value when that
     * lambda runs.
     */
    private var shouldfetch: Boolean = false
    private val reloadTripDetailsTrigger = MutableLiveData<Boolean>()
    private val reloadChatCountTrigger = MutableLiveData<Boolean>()

    /**
     * Results come from the details DAO, so until a new response is saved, observers can see
     * details stored for an earlier trip.
     */
    internal val tripdetails: LiveData<Resource<TripDetails>> = reloadTripDetailsTrigger.switchMap {
        tripHistoryRepository.getTripDetails(shouldfetch, tripDetailsReq)
    }

    internal val chatCount: LiveData<Resource<ChatCountRes>> = reloadChatCountTrigger.switchMap {
        tripHistoryRepository.getchatCount()
    }


    /**
     * The fields are assigned before the trigger so the switchMap lambda sees this call's values
     * and not an unset lateinit.
     */
    fun getTripDetails(shouldfetch: Boolean, param: TripDetailsReq) {
        this.shouldfetch = shouldfetch
        tripDetailsReq = param
        reloadTripDetailsTrigger.value = false
    }

    /**
     * Each call sends a new value, which makes switchMap request the chat count again.
     */
    fun getChatCount() {
        reloadChatCountTrigger.value = false
    }
}
