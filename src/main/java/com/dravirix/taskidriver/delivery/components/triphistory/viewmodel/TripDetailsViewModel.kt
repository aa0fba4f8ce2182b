/*
 * Loads one trip's details and the chat count for the delivery trip details screen. Trip details
 * need a TripDetailsReq stored by getTripDetails before its trigger fires; the chat count has no
 * request, so getChatCount only sets its trigger.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripDetailsReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripDetailsRes
import com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository
import javax.inject.Inject

class TripDetailsViewModel @Inject constructor(
    private val tripHistoryRepository: TripHistoryRepository
) : ViewModel() {
    private val reloadTripDetails = MutableLiveData<Boolean>()
    private val reloadChatCount = MutableLiveData<Boolean>()
    private lateinit var tripDetailsReq: TripDetailsReq

    private val tripdetails: LiveData<Resource<TripDetailsRes>> = reloadTripDetails.switchMap {
        tripHistoryRepository.getTripDetails(tripDetailsReq)
    }

    /**
     * Exposed as an internal property rather than through a getter like tripdetails; either way
     * callers get the one switchMap result.
     */
    internal val chatCount: LiveData<Resource<ChatCountRes>> = reloadChatCount.switchMap {
        tripHistoryRepository.getchatCount()
    }

    internal fun getTripdetails(): LiveData<Resource<TripDetailsRes>> {
        return tripdetails
    }


    fun getTripDetails(param: TripDetailsReq){
        tripDetailsReq = param
        // Set after tripDetailsReq is assigned so the switchMap lambda reads the new request, not
        // an unset lateinit.
        reloadTripDetails.value = false
    }

    fun getChatCount(){
        reloadChatCount.value = false
    }
}
