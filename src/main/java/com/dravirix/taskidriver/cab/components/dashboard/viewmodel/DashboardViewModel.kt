/*
 * Holds the dashboard screen's server calls as LiveData streams: each call pairs a private
 * MutableLiveData<Boolean> trigger with a switchMap that asks DashboardRepository for a new
 * LiveData of Resource results. A public method stores its request object in a private field and
 * then sets the trigger, so the switchMap lambda reads that field when it runs; the trigger value
 * is always false and serves only as a signal. Several streams share one request field or flag
 * (tripReq, tripPickedReq, otpReq, noShowReq, tripStartReq, isCorporate, hasMeterReading), so the
 * last method called decides what a later emission sends. Setting a trigger uses setValue, so
 * callers must be on the main thread, and a lambda only runs while its result LiveData has an
 * active observer.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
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
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripPickedReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStartNoOtp
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStartReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStatusRes
import com.dravirix.taskidriver.cab.components.dashboard.repository.DashboardRepository
import com.dravirix.taskidriver.cab.components.profile.model.LogoutRes
import com.dravirix.taskidriver.cab.components.profile.model.MarshalOTPParam
import com.dravirix.taskidriver.cab.components.profile.model.MarshalOTPVerifyParam
import com.dravirix.taskidriver.cab.components.profile.model.MarshalParam
import com.dravirix.taskidriver.cab.components.profile.model.MarshalRes
import com.dravirix.taskidriver.cab.components.profile.model.SettingsRes
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.cab.components.splash.FCMReq
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.model.SendLogReq
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * Gets the repository by injection and keeps only the last request of each kind plus the flags
 * that pick a repository call; results live in the repository's LiveData.
 */
class DashboardViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository
) : ViewModel() {

    /**
     * Set by sendLog before its trigger fires; like every lateinit request field here, reading it
     * from a lambda before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var sendLogReq: SendLogReq

    /**
     * Written by haltTrip and read only by the halt_trip lambda.
     */
    private lateinit var haltReq : HaltReq

    private val reloadTrigger17 = MutableLiveData<Boolean>()
    /**
     * Each setValue on the trigger, even with the same false, makes switchMap drop the previous
     * repository LiveData and observe a new one, so every sendLog call issues a new request.
     */
    internal val log: LiveData<Resource<CommonRes>> = reloadTrigger17.switchMap {
        dashboardRepository.sendLog(sendLogReq)
    }

    private lateinit var fcmReq: FCMReq
    private val reloadTrigger16 = MutableLiveData<Boolean>()
    /**
     * Sends the FCMReq most recently stored by fcmUpdate.
     */
    internal val fcm_update: LiveData<Resource<CommonRes>> = reloadTrigger16.switchMap {
        dashboardRepository.fcmUpdate(fcmReq)
    }

    private val reloadTrigger14 = MutableLiveData<Boolean>()
    /**
     * Takes no request, so getChatCount only has to fire the trigger.
     */
    internal val chatCount: LiveData<Resource<ChatCountRes>> = reloadTrigger14.switchMap {
        dashboardRepository.getchatCount()
    }

    private val reloadTrigger13 = MutableLiveData<Boolean>()
    internal val logout: LiveData<Resource<LogoutRes>> = reloadTrigger13.switchMap {
        dashboardRepository.logout()
    }

    private val reloadTrigger1 = MutableLiveData<Boolean>()
    internal val driverstatus: LiveData<Resource<DriverStatusRes>> =
        reloadTrigger1.switchMap {
            dashboardRepository.driverStatus()
        }

    private lateinit var tripReq: TripReq
    private val reloadTrigger9 = MutableLiveData<Boolean>()
    /**
     * If the trigger is set while nothing observes tripaccept, the lambda runs once an observer
     * becomes active and reads tripReq as it is then, which TripReject may have replaced.
     */
    internal val tripaccept: LiveData<Resource<TripRes>> = reloadTrigger9.switchMap{
        dashboardRepository.tripAccept(tripReq)
    }

    private val reloadTrigger11 = MutableLiveData<Boolean>()
    internal val tripreject : LiveData<Resource<CommonRes>> = reloadTrigger11.switchMap{
        dashboardRepository.tripReject(tripReq)
    }

    private val reloadTrigger7 = MutableLiveData<Boolean>()
    internal val tripstatus: LiveData<Resource<TripStatusRes>> =
        reloadTrigger7.switchMap {
            dashboardRepository.tripStatus()
        }

    private val reloadTrigger19 = MutableLiveData<Boolean>()
    private lateinit var tripStartNoOtp: TripStartNoOtp

    /**
     * Named like its TripStartNoOtp request type; the lateinit field just above holds the request
     * it sends.
     */
    internal val TripStartNoOtp: LiveData<Resource<TripRes>> =
        reloadTrigger19.switchMap {
            dashboardRepository.tripStartedNoOtp(tripStartNoOtp)
        }


    private val reloadTrigger2 = MutableLiveData<Boolean>()
    private lateinit var tripStartReq: TripStartReq
    /**
     * Picks between the multipart and plain calls in both tripstarted and tripend; tripStarted and
     * tripstartedNoOtp set it false, so the last start call also governs the next tripend.
     */
    private var hasMeterReading = false
    /**
     * With hasMeterReading true the start goes out as tripReq plus the multipart requestbody, so
     * both must already be set; otherwise only the tripStartReq stored by tripStarted is sent.
     */
    internal val tripstarted: LiveData<Resource<TripRes>> =
        reloadTrigger2.switchMap {
            if(hasMeterReading) {
                dashboardRepository.tripStarted(tripReq, requestbody)
            } else {
                dashboardRepository.tripStarted(tripStartReq)
            }
        }

    private val reloadTrigger3 = MutableLiveData<Boolean>()
    private lateinit var tripEndReq: TripEndReq
    /**
     * Written by tripEnd, etstripEnd and tripEndMeterReading, but only the tripend lambda reads
     * it.
     */
    private var isCorporate = false
    /**
     * Chooses one of four repository calls from two flags read when the trigger fires; for example
     * hasMeterReading false with isCorporate true calls tripEndCorporate(tripEndReq) without a
     * body, while both true calls tripEndCorporate(tripEndReq, requestbody).
     */
    internal val tripend: LiveData<Resource<TripEndRes>> =
        reloadTrigger3.switchMap {
            if(hasMeterReading) {

                if(isCorporate) {
                    dashboardRepository.tripEndCorporate(tripEndReq, requestbody)
                } else {
                    dashboardRepository.tripEnd(tripEndReq, requestbody)
                }

            } else {

                if(isCorporate) {
                    dashboardRepository.tripEndCorporate(tripEndReq)
                } else {
                    dashboardRepository.tripEnd(tripEndReq)
                }

            }
        }

    private val etsEnd_reloadTrigger = MutableLiveData<Boolean>()
    private lateinit var etstripEndReq: EtsTripEndReq
    /**
     * Multipart part stored by tripEndMeterReading; read only on the hasMeterReading branches of
     * tripstarted and tripend.
     */
    private lateinit var requestbody: MultipartBody.Part

    /**
     * Fired by both etstripEnd and tripEndMeterReading; either way its call sends only
     * etstripEndReq.
     */
    internal val etstripend: LiveData<Resource<TripEndRes>> =
        etsEnd_reloadTrigger.switchMap {
            dashboardRepository.etstripEnd(etstripEndReq)
        }

    private val reloadTrigger4 = MutableLiveData<Boolean>()
    private lateinit var changeDestinationReq: ChangeDestinationReq
    internal val changedestination: LiveData<Resource<ChangeDestinationRes>> =
        reloadTrigger4.switchMap {
            dashboardRepository.changeDestination(changeDestinationReq)
        }

    private val reloadTrigger5 = MutableLiveData<Boolean>()
    internal val cancelreason: LiveData<Resource<CancelReasonRes>> =
        reloadTrigger5.switchMap {
            dashboardRepository.cancelReason()
        }

    private val reloadTrigger6 = MutableLiveData<Boolean>()
    private lateinit var cancelReasonReq: CancelReasonReq
    /**
     * Cancels using the reason request stored by requestTripCancel; the list of reasons to choose
     * from comes from cancelreason.
     */
    internal val tripcancel: LiveData<Resource<TripRes>> =
        reloadTrigger6.switchMap {
            dashboardRepository.requestTripCancel(cancelReasonReq)
        }

    private val reloadTrigger8 = MutableLiveData<Boolean>()
    internal val getsettings: LiveData<Resource<SettingsRes>> =
        reloadTrigger8.switchMap {
            dashboardRepository.getSettings()
        }

    /**
     * The add, resend-OTP and verify-OTP marshal calls each have their own trigger and request
     * field, so calling one never changes what another sends.
     */
    private val reloadTrigger21 = MutableLiveData<Boolean>()
    private lateinit var marshalReq: MarshalParam
    internal val addMarshal: LiveData<Resource<MarshalRes>> =
        reloadTrigger21.switchMap {
            dashboardRepository.addMarshal(marshalReq)
        }

    private val reloadTrigger22 = MutableLiveData<Boolean>()
    private lateinit var marshalOTPReq: MarshalOTPParam
    internal val resendMarshalOTP: LiveData<Resource<MarshalRes>> =
        reloadTrigger22.switchMap {
            dashboardRepository.resendOTPMarshal(marshalOTPReq)
        }

    private val reloadTrigger23 = MutableLiveData<Boolean>()
    private lateinit var marshalOTPVerifyReq: MarshalOTPVerifyParam

    internal val verifyMarshalOTP: LiveData<Resource<MarshalRes>> =
        reloadTrigger23.switchMap {
            dashboardRepository.verifyOTPMarshal(marshalOTPVerifyReq)
        }

    private val reloadTrigger10 = MutableLiveData<Boolean>()
    /**
     * One stream serves three calls, chosen by fetchLiveStatus and isOnline at trigger time:
     * getLiveStatus sets true/true and fetches status, goOnline sets false/true and calls
     * goOnline, goOffline sets false/false and calls goOffline.
     */
    internal val livestatus: LiveData<Resource<LiveStatus>> =
        reloadTrigger10.switchMap {
            if(fetchLiveStatus) {
                dashboardRepository.getLiveStatus()
            } else {
                // isOnline starts as false and the shown methods only assign true or false, so it
                // holds a non-null value whenever this branch runs.
                if(isOnline!!) {
                    dashboardRepository.goOnline()
                } else {
                    dashboardRepository.goOffline()
                }
            }
        }




    private lateinit var otpReqs: OTPReqs
    private val verify_reloadTrigger = MutableLiveData<Boolean>()
    /**
     * Reads OTPReqs from its own field, so verifynormalOTP leaves the otpReq used by the other OTP
     * streams untouched.
     */
    internal val verify_otp_normal: LiveData<Resource<CommonRes>> =
        verify_reloadTrigger.switchMap {
            dashboardRepository.verifyNormalOTP(otpReqs)
        }

    private lateinit var otpReq: OTPReq
    private val reloadTrigger15 = MutableLiveData<Boolean>()
    /**
     * verify_otp, verify_ets_otp and verify_multiuser_otp all read otpReq; verifyOTP, verifyETSOTP
     * and verifyMultiuserOTP each overwrite it before firing their own trigger.
     */
    internal val verify_otp: LiveData<Resource<CommonRes>> =
        reloadTrigger15.switchMap {
            dashboardRepository.verifyOTP(otpReq)
        }


    /**
     * Single-user and multi-user no-show have separate triggers but share noShowReq, so the later
     * of the two calls sets the request for both.
     */
    private val noshow_reloadTrigger = MutableLiveData<Boolean>()
    private val multiUsernoshow_reloadTrigger = MutableLiveData<Boolean>()

    private lateinit var noShowReq: NoShowReq
    internal val callNoShow: LiveData<Resource<TripRes>> =
        noshow_reloadTrigger.switchMap {
            dashboardRepository.callNoShow(noShowReq)
        }

    internal val callmultiUserNoShow: LiveData<Resource<TripRes>> =
        multiUsernoshow_reloadTrigger.switchMap {
            dashboardRepository.callMultiuserNoShow(noShowReq)
        }


    private val pickedup_reloadTrigger = MutableLiveData<Boolean>()
   private val multiuserPickup_reloadTrigger = MutableLiveData<Boolean>()
    /**
     * Shared by tripPicked, multiuserPickup, tripDropped and toStartTrip; TripPicked,
     * multiUserPickup, TripDropped and pickupStart each replace it before firing.
     */
    private lateinit var tripPickedReq: TripPickedReq
    internal val tripPicked: LiveData<Resource<TripRes>> =
        pickedup_reloadTrigger.switchMap {
            dashboardRepository.pickedTrip(tripPickedReq)
        }

    internal val multiuserPickup: LiveData<Resource<TripRes>> =
        multiuserPickup_reloadTrigger.switchMap {
            dashboardRepository.multiuserPickup(tripPickedReq)
        }

    private val drop_reloadTrigger = MutableLiveData<Boolean>()
    internal val tripDropped: LiveData<Resource<TripRes>> =
        drop_reloadTrigger.switchMap {
            dashboardRepository.droppedTrip(tripPickedReq)
        }

    private val pickup_reloadTrigger = MutableLiveData<Boolean>()
    internal val toStartTrip: LiveData<Resource<TripRes>> =
        pickup_reloadTrigger.switchMap {
            dashboardRepository.toStartTrip(tripPickedReq)
        }

    private val multi_reloadTrigger = MutableLiveData<Boolean>()
    internal val toStartMultiUserTrip: LiveData<Resource<TripRes>> =
        multi_reloadTrigger.switchMap {
            // Reads tripStartReq, the same field tripStarted writes, though pickupMultiuserStart
            // leaves hasMeterReading as it was.
            dashboardRepository.toStartMultiuserTrip(tripStartReq)
        }

    private val reloadTrigger18 = MutableLiveData<Boolean>()
    internal val halt_trip: LiveData<Resource<CommonRes>> = reloadTrigger18.switchMap {
        dashboardRepository.haltTrip(haltReq)
    }



   private val reloadTrigger12 = MutableLiveData<Boolean>()
    internal val document_status: LiveData<Resource<DocumentStatusRes>> = reloadTrigger12.switchMap{
        dashboardRepository.getDocumentStatus()
    }
    private val reloadTrigger20 = MutableLiveData<Boolean>()
    private val ets_otp_reloadTrigger = MutableLiveData<Boolean>()

    internal val verify_ets_otp: LiveData<Resource<CommonRes>> =
        ets_otp_reloadTrigger.switchMap {
            dashboardRepository.verifyETSOTP(otpReq)
        }
    /**
     * Fired by verifyMultiuserOTP through reloadTrigger20, declared just above with the ETS
     * trigger.
     */
    internal val verify_multiuser_otp: LiveData<Resource<CommonRes>> =
        reloadTrigger20.switchMap {
            dashboardRepository.verifyMultiuserOTP(otpReq)
        }

    /**
     * Nullable, yet only read through !! in the livestatus lambda; getLiveStatus, goOnline and
     * goOffline set it together with fetchLiveStatus.
     */
    private var isOnline: Boolean? = false
    private var fetchLiveStatus = true

    /**
     * Stores the request before setting the trigger; in the reverse order the lambda would run
     * against the previous request or an uninitialized field. Every request method below follows
     * this order.
     */
    fun callNoShow(noShowReq: NoShowReq) {
        this.noShowReq = noShowReq
        noshow_reloadTrigger.value = false
    }

    fun callMultiuserNoShow(noShowReq: NoShowReq) {
        this.noShowReq = noShowReq
        multiUsernoshow_reloadTrigger.value = false
    }

    fun haltTrip(haltReq: HaltReq) {
        this.haltReq = haltReq
        reloadTrigger18.value = false
    }

    fun sendLog(sendLogReq: SendLogReq) {
        this.sendLogReq = sendLogReq
        reloadTrigger17.value = false
    }

    fun fcmUpdate(request: FCMReq) {
        fcmReq = request
        reloadTrigger16.value = false
    }

    fun logout() {
        reloadTrigger13.value = false
    }

    fun verifyOTP(param: OTPReq) {
        otpReq = param
        reloadTrigger15.value = false
    }

    fun verifynormalOTP(param: OTPReqs) {
        otpReqs = param
        verify_reloadTrigger.value = false
    }

    fun verifyETSOTP(param: OTPReq) {
        otpReq = param
        ets_otp_reloadTrigger.value = false
    }

    fun verifyMultiuserOTP(param: OTPReq) {
        otpReq = param
        reloadTrigger20.value = false
    }

    /**
     * Clears hasMeterReading even though the no-OTP start does not read it, so the next tripend
     * takes a branch without requestbody.
     */
    fun tripstartedNoOtp(param: TripStartNoOtp) {
        this.hasMeterReading = false
        this.tripStartNoOtp = param
        reloadTrigger19.value = false
    }
    /**
     * Clears hasMeterReading, so tripstarted sends tripStartReq alone and the next tripend also
     * omits the multipart body.
     */
    fun tripStarted(param: TripStartReq) {
        this.hasMeterReading = false
        this.tripStartReq = param
        reloadTrigger2.value = false
    }

    /**
     * Sets the request and isCorporate for tripend; whether a body is sent still depends on the
     * hasMeterReading left by the last start call.
     */
    fun tripEnd(param: TripEndReq, isCorporate: Boolean) {
        this.tripEndReq = param
        this.isCorporate = isCorporate
        reloadTrigger3.value = false
    }

    /**
     * isCorporate is stored here but the ETS end call does not read it; it only affects a later
     * tripend.
     */
    fun etstripEnd(param : EtsTripEndReq, isCorporate: Boolean) {
        this.etstripEndReq = param
        this.isCorporate = isCorporate
        etsEnd_reloadTrigger.value = false
    }

    /**
     * Stores the body for the meter-reading branches and isCorporate for tripend, then fires the
     * ETS end trigger, whose call sends only the EtsTripEndReq.
     */
    fun tripEndMeterReading(param : EtsTripEndReq, body: MultipartBody.Part, isCorporate: Boolean) {
        this.isCorporate = isCorporate
        this.etstripEndReq = param
        this.requestbody = body
        etsEnd_reloadTrigger.value = false
    }

    fun changeDestination(param: ChangeDestinationReq) {
        this.changeDestinationReq = param
        reloadTrigger4.value = false
    }

    // API Requests
    fun getDriverStatus() {
        // Driver status, trip status, cancel reasons, settings, document status and chat count
        // take no request, so their methods only fire a trigger.
        reloadTrigger1.value = false
    }

    fun getTripStatus() {
        reloadTrigger7.value = false
    }

    fun getCancelReason() {
        reloadTrigger5.value = false
    }

    /**
     * The reason request must be stored before the trigger because the tripcancel lambda reads it
     * as soon as it runs.
     */
    fun requestTripCancel(param: CancelReasonReq) {
        this.cancelReasonReq = param
        reloadTrigger6.value = false
    }

    /**
     * Overwrites tripReq, which TripReject and the meter-reading start branch also read.
     */
    fun TripAccept(param: TripReq) {
        this.tripReq = param
        reloadTrigger9.value = false
    }

    fun TripPicked(param: TripPickedReq) {
        this.tripPickedReq = param
        pickedup_reloadTrigger.value = false
    }
    fun multiUserPickup(param: TripPickedReq) {
        this.tripPickedReq = param
        multiuserPickup_reloadTrigger.value = false
    }

    /**
     * Drop reuses the TripPickedReq type and the shared tripPickedReq field.
     */
    fun TripDropped(param: TripPickedReq) {
        this.tripPickedReq = param
        drop_reloadTrigger.value = false
    }

    fun pickupStart(param: TripPickedReq) {
        this.tripPickedReq = param
        pickup_reloadTrigger.value = false
    }

    /**
     * Writes tripStartReq, which tripstarted also reads, so it replaces any start request stored
     * earlier.
     */
    fun pickupMultiuserStart(param: TripStartReq) {
        this.tripStartReq = param
        multi_reloadTrigger.value = false
    }
    fun TripReject(param: TripReq) {
        this.tripReq = param
        reloadTrigger11.value = false
    }

    fun getSettings() {
        reloadTrigger8.value = false
    }

    fun addMarshal(param: MarshalParam) {
        this.marshalReq = param
        reloadTrigger21.value = false
    }

    fun resendMarshal(param: MarshalOTPParam) {
        this.marshalOTPReq = param
        reloadTrigger22.value = false
    }

    fun verifyMarshal(param: MarshalOTPVerifyParam) {
        this.marshalOTPVerifyReq = param
        reloadTrigger23.value = false
    }

    /**
     * Sets fetchLiveStatus so the lambda fetches the current status instead of switching
     * availability; isOnline is set but not read on that branch.
     */
    fun getLiveStatus() {
        fetchLiveStatus = true
        isOnline = true
        reloadTrigger10.value = false
    }

    /**
     * fetchLiveStatus false with isOnline true makes the livestatus lambda call goOnline.
     */
    fun goOnline() {
        fetchLiveStatus = false
        isOnline = true
        reloadTrigger10.value = false
    }

    /**
     * fetchLiveStatus false with isOnline false makes the livestatus lambda call goOffline.
     */
    fun goOffline() {
        fetchLiveStatus = false
        isOnline = false
        reloadTrigger10.value = false
    }
    fun getDocumentStatus () {
        reloadTrigger12.value = false
    }

    /**
     * The count arrives through chatCount, which the caller must observe to receive it.
     */
    fun getChatCount(){
        reloadTrigger14.value = false
    }
}
