/*
 * Covers two review requests: fetching the review list and submitting a review. Each is built as
 * an anonymous NetworkResource whose createCall returns the matching apiInterface Call, and whose
 * asLiveData is handed back. The two share no state, and nothing here enforces calling
 * tripReviewList before submitReview.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReviewReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReviewRes
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import retrofit2.Call

/**
 * utils is handed to each NetworkResource, and apiInterface provides both Calls.
 */
class TripEndRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterfaceDelivery,
    private val utils: Utils
) {
    /**
     * This is a parameterless request, and its reply is parsed into TripReviewRes.
     */
    fun tripReviewList(): LiveData<Resource<TripReviewRes>> {
        return object : NetworkResource<TripReviewRes>(utils) {
            override fun createCall(): Call<TripReviewRes> {
                return apiInterface.reviewList()
            }
        }.asLiveData
    }
    /**
     * The submission reply is parsed as TripRes, not TripReviewRes, which is the same model the
     * trip start and accept calls return.
     */
    fun submitReview(param: TripReviewReq):
            LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> {
                return apiInterface.submitReview(param)
            }
        }.asLiveData
    }
}
