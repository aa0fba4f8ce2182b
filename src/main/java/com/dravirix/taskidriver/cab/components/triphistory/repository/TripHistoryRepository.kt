/*
 * Supplies trip data to the trip history view models. The day list and trip details use
 * NetworkBoundResource, which combines an API call with a DAO table that is cleared, refilled and
 * observed. History, overview and chat count use NetworkResource, which has only an API call.
 * Every method builds a new anonymous resource per call and returns its LiveData, so a refresh
 * needs another call. The shouldFetch flag is handed to NetworkBoundResource unchanged, and that
 * class decides what it controls.
 */
package com.dravirix.taskidriver.cab.components.triphistory.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetails
import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetailsReq
import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetailsRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.cab.components.triphistory.model.TripHistoryRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripListReq
import com.dravirix.taskidriver.cab.components.triphistory.model.TripListRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripOverviewRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripsItem
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkBoundResource
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.persistance.dao.TripDetailsDao
import com.dravirix.taskidriver.persistance.dao.TripListDao
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import retrofit2.Call

class TripHistoryRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils,
    private val tripListDao: TripListDao,
    private val tripDetailsDao: TripDetailsDao
) {

    /**
     * shouldFetch and param are captured when this is called, so later changes in the view model
     * need a new call to take effect.
     */
    fun getTripDayList(shouldFetch: Boolean, param: TripListReq): LiveData<Resource<List<TripsItem>>> {
        return object : NetworkBoundResource<List<TripsItem>, TripListRes>(utils, shouldFetch) {
            /**
             * A null response leaves the stored list untouched. A non-null response always wipes
             * the table first, so if its trips is null the table ends up empty rather than keeping
             * the old rows.
             */
            override fun saveCallResult(item: TripListRes?) {
                item?.let {
                    tripListDao.deleteTripList()
                    it.trips?.let { trips -> tripListDao.insertAllTripList(trips) }
                }
            }

            /**
             * The data observed here is whatever the DAO holds, so it reflects the last saved
             * response and not the param of this call.
             */
            override fun loadFromDb(): LiveData<List<TripsItem>> {
                return tripListDao.getAllTripList()
            }

            override fun createCall(): Call<TripListRes> {
                return apiInterface.getTripDayList(param)
            }

        }.getAsLiveData()
    }

    fun getTripDetails(shouldFetch: Boolean, param: TripDetailsReq): LiveData<Resource<TripDetails>> {
        return object : NetworkBoundResource<TripDetails, TripDetailsRes>(utils, shouldFetch) {
            /**
             * This uses the same wipe-then-insert rule as the day list, so the table keeps only
             * what the latest non-null response carried in trips.
             */
            override fun saveCallResult(item: TripDetailsRes?) {
                item?.let {
                    tripDetailsDao.deleteTripDetails()
                    it.trips?.let { trips -> tripDetailsDao.insertTripDetails(trips) }
                }
            }

            /**
             * loadFromDb reads the table without using param, so it can show details saved for an
             * earlier request until a new response replaces them.
             */
            override fun loadFromDb(): LiveData<TripDetails> {
                return tripDetailsDao.getTripDetails()
            }

            override fun createCall(): Call<TripDetailsRes> {
                return apiInterface.getTripDetails(param)
            }

        }.getAsLiveData()
    }

    /**
     * History, overview and chat count involve no DAO, so these results live only in the returned
     * LiveData.
     */
    fun getTripHistoryList(param: TripHistoryReq): LiveData<Resource<TripHistoryRes>> {
        return object : NetworkResource<TripHistoryRes>(utils) {
            override fun createCall(): Call<TripHistoryRes> {
                return apiInterface.getTripHistory(param)
            }

        }.getAsLiveData()
    }

    fun getTripOverview(): LiveData<Resource<TripOverviewRes>> {
        return object : NetworkResource<TripOverviewRes>(utils) {
            override fun createCall(): Call<TripOverviewRes> {
                return apiInterface.getTripOverview()
            }

        }.getAsLiveData()
    }

    /**
     * This call takes no request object and is a plain API call wrapped in NetworkResource.
     */
    fun getchatCount():LiveData<Resource<ChatCountRes>>{
        return object :NetworkResource<ChatCountRes>(utils){
            override fun createCall(): Call<ChatCountRes> {
                return apiInterface.getChatCount()
            }
        }.getAsLiveData()
    }
}
