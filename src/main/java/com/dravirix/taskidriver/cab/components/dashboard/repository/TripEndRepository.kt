/*
 * Covers the end-of-trip review flow through apiInterface: fetching the review list and submitting
 * a review. Each is returned as LiveData of Resource from a fresh anonymous NetworkResource built
 * with utils, whose createCall supplies the Retrofit Call.
 */
package com.dravirix.taskidriver.cab.components.dashboard.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReviewReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReviewRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import retrofit2.Call

class TripEndRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils
) {
    /**
     * Takes no request body, so every invocation issues the same call.
     */
    fun tripReviewList(): LiveData<Resource<TripReviewRes>> {
        return object : NetworkResource<TripReviewRes>(utils) {
            override fun createCall(): Call<TripReviewRes> {
                return apiInterface.reviewList()
            }
        }.asLiveData
    }
    /**
     * Submitting answers with TripRes, the same response type tripAccept uses, not TripReviewRes.
     */
    fun submitReview(param: TripReviewReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> {
                return apiInterface.submitReview(param)
            }
        }.asLiveData
    }
}
