/*
 * Wraps the dashboard's remote calls so that each one reaches callers as LiveData of a Resource.
 * Every method builds a fresh anonymous NetworkResource, passing it the injected utils. Its
 * createCall override forwards the method's arguments to one ApiInterface call, and the method
 * returns that object's getAsLiveData result. The repository keeps no state between calls, so two
 * calls of the same method give two separate LiveData objects, and whether and when each request
 * runs is left to NetworkResource. For overloaded names, callers choose the endpoint by whether
 * they pass a MultipartBody.Part.
 */
package com.dravirix.taskidriver.cab.components.dashboard.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.cab.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.cab.components.dashboard.model.CancelReasonRes
import com.dravirix.taskidriver.cab.components.dashboard.model.ChangeDestinationReq
import com.dravirix.taskidriver.cab.components.dashboard.model.ChangeDestinationRes
import com.dravirix.taskidriver.cab.components.dashboard.model.DocumentStatusRes
import com.dravirix.taskidriver.cab.components.dashboard.model.DriverStatusRes
import com.dravirix.taskidriver.cab.components.dashboard.model.EtsTripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.HaltReq
import com.dravirix.taskidriver.cab.components.dashboard.model.LiveStatus
import com.dravirix.taskidriver.cab.components.dashboard.model.NoShowReq
import com.dravirix.taskidriver.cab.components.dashboard.model.OTPReq
import com.dravirix.taskidriver.cab.components.dashboard.model.OTPReqs
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndMeterReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripMultipleEndMeterReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripPickedReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStartNoOtp
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStartReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStatusRes
import com.dravirix.taskidriver.cab.components.dashboard.model.WaypointModel
import com.dravirix.taskidriver.cab.components.dashboard.model.WaypointRes
import com.dravirix.taskidriver.cab.components.profile.model.LogoutRes
import com.dravirix.taskidriver.cab.components.profile.model.MarshalOTPParam
import com.dravirix.taskidriver.cab.components.profile.model.MarshalOTPVerifyParam
import com.dravirix.taskidriver.cab.components.profile.model.MarshalParam
import com.dravirix.taskidriver.cab.components.profile.model.MarshalRes
import com.dravirix.taskidriver.cab.components.profile.model.SettingsRes
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.cab.components.splash.FCMReq
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.model.SendLogReq
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import okhttp3.MultipartBody

/**
 * Created through javax.inject constructor injection, so the dependency graph must supply a
 * Context, an ApiInterface and a Utils.
 */
class DashboardRepository @Inject constructor(
        private val context: Context,
        private val apiInterface: ApiInterface,
        private val utils: Utils
) {

    fun logout(): LiveData<Resource<LogoutRes>> {
        // The anonymous object is a new subclass instance on each call, and the type argument
        // LogoutRes fixes the Resource type the returned LiveData carries.
        return object : NetworkResource<LogoutRes>(utils) {
            /**
             * Expression body: apiInterface.logout() is evaluated whenever NetworkResource invokes
             * createCall, not when logout() itself runs.
             */
            override fun createCall() = apiInterface.logout()
        }.getAsLiveData()
    }

    /**
     * The anonymous object captures param itself rather than a snapshot, so changes made to it
     * before createCall runs are what get sent.
     */
    fun fcmUpdate(param: FCMReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall() = apiInterface.fcmUpdate(param)
        }.getAsLiveData()
    }

    /**
     * Kotlin picks this overload over the TripReq-plus-part one by argument types; it carries no
     * file.
     */
    fun tripStarted(param: TripStartReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.tripStarted(param)
        }.getAsLiveData()
    }

    /**
     * Uses its own TripStartNoOtp request type but answers with the same TripRes as tripStarted,
     * so observers can share one handler.
     */
    fun tripStartedNoOtp(param: TripStartNoOtp): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.tripStartedNoOtp(param)
        }.getAsLiveData()
    }

    /**
     * Overload of tripStarted taking a TripReq and one multipart file part, forwarded together to
     * the two-argument apiInterface.tripStarted.
     */
    fun tripStarted(param: TripReq, body: MultipartBody.Part): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.tripStarted(param, body)
        }.getAsLiveData()
    }

    /**
     * Ends a trip with only the TripEndReq; use the overload that takes a MultipartBody.Part when
     * a file must be uploaded.
     */
    fun tripEnd(param: TripEndReq): LiveData<Resource<TripEndRes>> {
        return object : NetworkResource<TripEndRes>(utils) {
            override fun createCall() = apiInterface.tripEnd(param)
        }.getAsLiveData()
    }

    /**
     * Same request and response types as tripEnd but forwarded to tripEndCorporate, so the choice
     * between the two rests with the caller.
     */
    fun tripEndCorporate(param: TripEndReq): LiveData<Resource<TripEndRes>> {
        return object : NetworkResource<TripEndRes>(utils) {
            override fun createCall() = apiInterface.tripEndCorporate(param)
        }.getAsLiveData()
    }

    /**
     * Same TripEndReq as the part-less tripEnd, with one multipart part added to the request.
     */
    fun tripEnd(param: TripEndReq, body: MultipartBody.Part): LiveData<Resource<TripEndRes>> {
        return object : NetworkResource<TripEndRes>(utils) {
            override fun createCall() = apiInterface.tripEnd(param, body)
        }.getAsLiveData()
    }

    /**
     * Corporate counterpart of the two-argument tripEnd; request, part and response types match
     * it.
     */
    fun tripEndCorporate(param: TripEndReq, body: MultipartBody.Part): LiveData<Resource<TripEndRes>> {
        return object : NetworkResource<TripEndRes>(utils) {
            override fun createCall() = apiInterface.tripEndCorporate(param, body)
        }.getAsLiveData()
    }

    /**
     * Meter ending takes TripEndMeterReq rather than TripEndReq and has no part-less form here, so
     * a MultipartBody.Part must always be given.
     */
    fun tripEndMeter(param: TripEndMeterReq, body: MultipartBody.Part): LiveData<Resource<TripEndRes>> {
        return object : NetworkResource<TripEndRes>(utils) {
            override fun createCall() = apiInterface.tripEndMeter(param, body)
        }.getAsLiveData()
    }

    /**
     * Corporate form of tripEndMeter with identical argument and result types.
     */
    fun tripEndCorporateMeter(param: TripEndMeterReq, body: MultipartBody.Part): LiveData<Resource<TripEndRes>> {
        return object : NetworkResource<TripEndRes>(utils) {
            override fun createCall() = apiInterface.tripEndCorporateMeter(param, body)
        }.getAsLiveData()
    }

    /**
     * Takes EtsTripEndReq and no file part, yet replies with the same TripEndRes as the other end
     * calls.
     */
    fun etstripEnd(param: EtsTripEndReq): LiveData<Resource<TripEndRes>> {
        return object : NetworkResource<TripEndRes>(utils) {
            override fun createCall() = apiInterface.etstripEnd(param)
        }.getAsLiveData()
    }

    /**
     * The parameter is named tripStartReq, but its type, TripMultipleEndMeterReq, is what decides
     * what is sent; the result is TripEndRes.
     */
    fun multipleTripEnd(tripStartReq: TripMultipleEndMeterReq, body: MultipartBody.Part): LiveData<Resource<TripEndRes>> {
        return object : NetworkResource<TripEndRes>(utils) {
            override fun createCall() = apiInterface.multipleTripEnd(tripStartReq, body)
        }.getAsLiveData()
    }

    /**
     * Sends a TripReq with a file part to TripMultiUserStartReading and yields TripRes, unlike
     * multipleTripEnd, which yields TripEndRes.
     */
    fun toStartMultiuserTripReading(tripStartReq: TripReq, body: MultipartBody.Part): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.TripMultiUserStartReading(tripStartReq, body)
        }.getAsLiveData()
    }

    /**
     * A no-argument read; repeated calls for polling each create a new LiveData, so observers must
     * switch to the latest one.
     */
    fun driverStatus(): LiveData<Resource<DriverStatusRes>> {
        return object : NetworkResource<DriverStatusRes>(utils) {
            override fun createCall() = apiInterface.getDriverStatus()
        }.getAsLiveData()
    }

    /**
     * Like driverStatus, it takes no input, so each call differs only in when NetworkResource runs
     * the request.
     */
    fun tripStatus(): LiveData<Resource<TripStatusRes>> {
        return object : NetworkResource<TripStatusRes>(utils) {
            override fun createCall() = apiInterface.getTripStatus()
        }.getAsLiveData()
    }

    /**
     * The ChangeDestinationReq goes out unchanged, and the reply has its own ChangeDestinationRes
     * type.
     */
    fun changeDestination(param: ChangeDestinationReq): LiveData<Resource<ChangeDestinationRes>> {
        return object : NetworkResource<ChangeDestinationRes>(utils) {
            override fun createCall() = apiInterface.changeDestination(param)
        }.getAsLiveData()
    }

    /**
     * Fetches the cancel reasons list; nothing in this class requires calling it before
     * requestTripCancel.
     */
    fun cancelReason(): LiveData<Resource<CancelReasonRes>> {
        return object : NetworkResource<CancelReasonRes>(utils) {
            override fun createCall() = apiInterface.cancelReason()
        }.getAsLiveData()
    }

    /**
     * Forwards to apiInterface.tripCancel, and the reply comes back as TripRes rather than
     * CommonRes.
     */
    fun requestTripCancel(param: CancelReasonReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.tripCancel(param)
        }.getAsLiveData()
    }

    /**
     * Returns the profile-package SettingsRes, although the call sits in this dashboard
     * repository.
     */
    fun getSettings(): LiveData<Resource<SettingsRes>> {
        return object : NetworkResource<SettingsRes>(utils) {
            override fun createCall() = apiInterface.getSettings()
        }.getAsLiveData()
    }

    /**
     * addMarshal, resendOTPMarshal and verifyOTPMarshal each take their own parameter type but all
     * return MarshalRes, so one observer type can handle every step.
     */
    fun addMarshal(param: MarshalParam): LiveData<Resource<MarshalRes>> {
        return object : NetworkResource<MarshalRes>(utils) {
            override fun createCall() = apiInterface.addMarshal(param)
        }.getAsLiveData()
    }

    /**
     * Resends with a MarshalOTPParam, which is a different type from the MarshalParam used to add.
     */
    fun resendOTPMarshal(param: MarshalOTPParam): LiveData<Resource<MarshalRes>> {
        return object : NetworkResource<MarshalRes>(utils) {
            override fun createCall() = apiInterface.resendOTPMarshal(param)
        }.getAsLiveData()
    }

    /**
     * Verification takes MarshalOTPVerifyParam; this class does not order it relative to
     * addMarshal or resendOTPMarshal.
     */
    fun verifyOTPMarshal(param: MarshalOTPVerifyParam): LiveData<Resource<MarshalRes>> {
        return object : NetworkResource<MarshalRes>(utils) {
            override fun createCall() = apiInterface.verifyOTPMarshal(param)
        }.getAsLiveData()
    }

    /**
     * Accepting yields a TripRes, while tripReject below yields only CommonRes, although both take
     * the same TripReq.
     */
    fun tripAccept(param: TripReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.tripAccept(param)
        }.getAsLiveData()
    }

    /**
     * Rejecting needs the same TripReq as tripAccept.
     */
    fun tripReject(param: TripReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall() = apiInterface.tripReject(param)
        }.getAsLiveData()
    }

    /**
     * goOnline, getLiveStatus and goOffline all produce LiveStatus, so one handler can reflect
     * every online change.
     */
    fun goOnline(): LiveData<Resource<LiveStatus>> {
        return object : NetworkResource<LiveStatus>(utils) {
            override fun createCall() = apiInterface.goOnline()
        }.getAsLiveData()
    }

    /**
     * A read-only query of the current LiveStatus with no request body.
     */
    fun getLiveStatus(): LiveData<Resource<LiveStatus>> {
        return object : NetworkResource<LiveStatus>(utils) {
            override fun createCall() = apiInterface.getLiveStatus()
        }.getAsLiveData()
    }

    /**
     * The SendLogReq is sent as given, and the call returns CommonRes.
     */
    fun sendLog(param: SendLogReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall() = apiInterface.sendLog(param)
        }.getAsLiveData()
    }

    /**
     * HaltReq goes to apiInterface.haltTrip, and only a CommonRes comes back.
     */
    fun haltTrip(param: HaltReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall() = apiInterface.haltTrip(param)
        }.getAsLiveData()
    }

    /**
     * Mirrors goOnline with no argument, yielding the same LiveStatus type.
     */
    fun goOffline(): LiveData<Resource<LiveStatus>> {
        return object : NetworkResource<LiveStatus>(utils) {
            override fun createCall() = apiInterface.goOffline()
        }.getAsLiveData()
    }

    /**
     * Document status is fetched without parameters.
     */
    fun getDocumentStatus(): LiveData<Resource<DocumentStatusRes>> {
        return object : NetworkResource<DocumentStatusRes>(utils) {
            override fun createCall() = apiInterface.getDocumentStatus()
        }.getAsLiveData()
    }
    /**
     * Sends OTPReq to apiInterface.verifyOTP and returns CommonRes.
     */
    fun verifyOTP(otpReq : OTPReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall() = apiInterface.verifyOTP(otpReq)
        }.getAsLiveData()
    }

    /**
     * Takes the separate OTPReqs type and forwards it to apiInterface.verifynormalOTP, so an
     * OTPReq cannot be passed here.
     */
    fun verifyNormalOTP(otpReq : OTPReqs): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall() = apiInterface.verifynormalOTP(otpReq)
        }.getAsLiveData()
    }
    /**
     * Takes an OTPReq and forwards it to apiInterface.verifyOTP, the same call verifyOTP makes.
     */
    fun verifyETSOTP(otpReq: OTPReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall() = apiInterface.verifyOTP(otpReq)
        }.getAsLiveData()
    }
    /**
     * Forwards an OTPReq to apiInterface.verifyMultiUserOTP.
     */
    fun verifyMultiuserOTP(otpReq: OTPReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall() = apiInterface.verifyMultiUserOTP(otpReq)
        }.getAsLiveData()
    }
    /**
     * callNoShow and callMultiuserNoShow share NoShowReq and TripRes and differ only in the
     * ApiInterface call they make.
     */
    fun callNoShow(noShowReq: NoShowReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.callNoShow(noShowReq)
        }.getAsLiveData()
    }

    fun callMultiuserNoShow(noShowReq: NoShowReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.callMultiuserNoShow(noShowReq)
        }.getAsLiveData()
    }

    /**
     * pickedTrip, multiuserPickup, droppedTrip and toStartTrip all take TripPickedReq and return
     * TripRes; only the ApiInterface method differs.
     */
    fun pickedTrip(tripPickedReq: TripPickedReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.TripPicked(tripPickedReq)
        }.getAsLiveData()
    }
    /**
     * Forwards to apiInterface.callMultiuserPickup.
     */
    fun multiuserPickup(tripPickedReq: TripPickedReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.callMultiuserPickup(tripPickedReq)
        }.getAsLiveData()
    }
    /**
     * Forwards to apiInterface.TripDropped.
     */
    fun droppedTrip(tripPickedReq: TripPickedReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.TripDropped(tripPickedReq)
        }.getAsLiveData()
    }
    /**
     * Forwards to apiInterface.TripPick, not the TripPicked call that pickedTrip uses.
     */
    fun toStartTrip(tripPickedReq: TripPickedReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.TripPick(tripPickedReq)
        }.getAsLiveData()
    }

    /**
     * Starts a multi-user trip from a TripStartReq with no file part, unlike
     * toStartMultiuserTripReading.
     */
    fun toStartMultiuserTrip(tripStartReq : TripStartReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall() = apiInterface.TripMultiUserStart(tripStartReq)
        }.getAsLiveData()
    }
    /**
     * Returns ChatCountRes from the chat package.
     */
    fun getchatCount(): LiveData<Resource<ChatCountRes>> {
        return object : NetworkResource<ChatCountRes>(utils) {
            override fun createCall() = apiInterface.getChatCount()
        }.getAsLiveData()
    }

    /**
     * The WaypointModel goes to apiInterface.sendTripWayPoints, and the reply is a WaypointRes.
     */
    fun sendWayPoints(param: WaypointModel): LiveData<Resource<WaypointRes>> {
        return object : NetworkResource<WaypointRes>(utils) {
            override fun createCall() = apiInterface.sendTripWayPoints(param)
        }.getAsLiveData()
    }

}
