/*
 * Loads the trip review list and submits a trip review; each result is LiveData from
 * TripEndRepository, fetched when its trigger is set.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReviewReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReviewRes
import com.dravirix.taskidriver.cab.components.dashboard.repository.TripEndRepository
import com.dravirix.taskidriver.data.Resource
import javax.inject.Inject

public class TripEndViewModel @Inject constructor(
    private val tripEndRepository: TripEndRepository
) : ViewModel() {

    private lateinit var tripReviewReq: TripReviewReq

    private val reloadTrigger = MutableLiveData<Boolean>()
    private val reloadTrigger1 = MutableLiveData<Boolean>()

    /**
     * The list request takes no parameters, so getReviewList only fires the trigger. Each call
     * replaces the previous repository LiveData with a fresh one.
     */
    internal val reviewlist = Transformations.switchMap(reloadTrigger) {
        tripEndRepository.tripReviewList(  )
    }

    internal val review = Transformations.switchMap(reloadTrigger1) {
        tripEndRepository.submitReview(tripReviewReq)
    }

    fun getReviewList() {
        this.reloadTrigger.value=false
    }

    /**
     * The review must be stored before the trigger is set, because review's switchMap reads
     * tripReviewReq when it runs. If the field is still unset then, it throws
     * UninitializedPropertyAccessException.
     */
    fun submitReview(param: TripReviewReq) {
        this.tripReviewReq = param
        this.reloadTrigger1.value=false
    }

}
