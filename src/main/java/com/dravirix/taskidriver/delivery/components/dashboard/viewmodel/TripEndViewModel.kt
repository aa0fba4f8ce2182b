/*
 * Loads the trip review list and submits a trip review through the trip end repository, and
 * exposes each reply as LiveData. getReviewList only sets its trigger. submitReview first stores
 * its argument so that the switchMap can read it.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReviewReq
import com.dravirix.taskidriver.delivery.components.dashboard.repository.TripEndRepository

import javax.inject.Inject

class TripEndViewModel @Inject internal constructor(
    private val tripEndRepository: TripEndRepository) : ViewModel() {

    // Setting a value on a trigger re-runs its request with the stored arguments.
    private val reloadTrigger = MutableLiveData<Boolean>()
    /**
     * Nothing is fetched until getReviewList runs, and each call fetches again.
     */
    internal val reviewlist = reloadTrigger.switchMap { tripEndRepository.tripReviewList() }

    fun getReviewList() {
        reloadTrigger.value = false
    }

    private val reloadTrigger1 = MutableLiveData<Boolean>()
    private lateinit var tripReviewReq : TripReviewReq
    internal val review = reloadTrigger1.switchMap { tripEndRepository.submitReview(tripReviewReq) }

    fun submitReview(param: TripReviewReq) {
        // Must be stored before the trigger fires, or the lateinit read fails.
        tripReviewReq = param
        reloadTrigger1.value = false
    }
}
