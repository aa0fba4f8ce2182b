/*
 * Turns dashboard actions into repository calls and exposes each result as LiveData of Resource.
 * Every request has its own MutableLiveData trigger. A public method first stores any request body
 * in a lateinit field, then sets the trigger. Transformations.switchMap then calls the matching
 * repository method and forwards that method's LiveData. The switchMap function runs only while
 * its result has an active observer, and a trigger set earlier is picked up when one attaches.
 * Live status, going online and going offline share one trigger and are told apart by two flags.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.cab.components.splash.FCMReq
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DocumentStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DriverStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.LiveStatus
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.repository.DashboardRepository
import com.dravirix.taskidriver.delivery.components.profile.model.LogoutRes
import com.dravirix.taskidriver.delivery.components.profile.model.SettingsRes
import com.dravirix.taskidriver.model.SendLogReq

import javax.inject.Inject

/**
 * The repository is the only dependency, and every exposed LiveData forwards whatever LiveData the
 * matching repository method returns.
 */
class DashboardViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository,

    ) : ViewModel() {

    /**
     * These request fields are read when a switchMap function runs, not when they are set. Reading
     * one before it is assigned throws UninitializedPropertyAccessException. tripReq is shared by
     * accept, reject, started and arrived, so whichever of those methods ran last supplies the
     * body.
     */
    private lateinit var tripReq: TripReq
    private lateinit var changeDestinationReq: ChangeDestinationReq
    private lateinit var cancelReasonReq: CancelReasonReq
    private lateinit var sendLogReq: SendLogReq
    private lateinit var fcmReq: FCMReq
    private lateinit var deliveryReq: DeliveryReq

    /**
     * The Boolean value carries nothing and is always set to false. LiveData does not skip equal
     * values, so each assignment re-emits and starts a fresh repository call.
     */
    private val reloadTrigger1 = MutableLiveData<Boolean>()//Driver Status
    private val reloadTrigger2 = MutableLiveData<Boolean>()//Trip Started Api
    private val reloadTrigger4 = MutableLiveData<Boolean>()//ChangeDestination Api
    private val reloadTrigger5 = MutableLiveData<Boolean>()//Cancel Reason Api
    private val reloadTrigger6 = MutableLiveData<Boolean>()//Trip Cancel Api
    private val reloadTrigger7 = MutableLiveData<Boolean>()//Trip Status  Api
    private val reloadTrigger8 = MutableLiveData<Boolean>()//Settings Api
    private val reloadTrigger9 = MutableLiveData<Boolean>()//Trip Accept  Api
    private val reloadTrigger10 = MutableLiveData<Boolean>()//Live status Api
    private val reloadTrigger11 = MutableLiveData<Boolean>()//Trip Reject Api
    private val reloadTrigger12 = MutableLiveData<Boolean>()//Document Status  Api
    private val reloadTrigger13 = MutableLiveData<Boolean>()//Logout  Api
    private val reloadTrigger14 = MutableLiveData<Boolean>()// Chat count Api
    private val reloadTrigger15 = MutableLiveData<Boolean>()// Order Delivered Api
    private val reloadTrigger16 = MutableLiveData<Boolean>()//Undeliver Reason Api
    private val reloadTrigger17 = MutableLiveData<Boolean>()// fcm Api
    private val reloadTrigger18 = MutableLiveData<Boolean>()// log Api
    private val reloadTrigger19 = MutableLiveData<Boolean>()//Trip Arrived Api
    /**
     * This is nullable but only ever assigned true or false, which keeps the !! read in livestatus
     * from failing.
     */
    private var isOnline: Boolean? = false
    /**
     * It starts as true, so a trigger before any online or offline request fetches the live
     * status.
     */
    private var fetchLiveStatus = true


    internal val driverstatus: LiveData<Resource<DriverStatusRes>> =
        Transformations.switchMap(reloadTrigger1) {
            dashboardRepository.driverStatus()
        }
    /**
     * If accept and reject are both pending while unobserved, each reads the same tripReq when it
     * runs, which is whichever body was set last.
     */
    internal val tripaccept: LiveData<Resource<TripRes>> = Transformations.switchMap(reloadTrigger9) {
        dashboardRepository.tripAccept(tripReq)
    }
    internal val tripreject: LiveData<Resource<CommonRes>> = Transformations.switchMap(reloadTrigger11) {
        dashboardRepository.tripReject(tripReq)
    }
    internal val tripstarted: LiveData<Resource<TripRes>> = Transformations.switchMap(reloadTrigger2) {
        dashboardRepository.tripStarted(tripReq)
    }
    internal val triparrived: LiveData<Resource<TripRes>> = Transformations.switchMap(reloadTrigger19) {
        dashboardRepository.tripArrived(tripReq)
    }
    internal val orderdelivered: LiveData<Resource<DeliveryRes>> =
        Transformations.switchMap(reloadTrigger15) {
            dashboardRepository.orderDelivered(deliveryReq)
        }
    internal val tripstatus: LiveData<Resource<TripStatusRes>> = Transformations.switchMap(reloadTrigger7) {
        dashboardRepository.tripStatus()
    }
    internal val tripcancel: LiveData<Resource<TripRes>> = Transformations.switchMap(reloadTrigger6) {
        dashboardRepository.requestTripCancel(cancelReasonReq)
    }
    internal val changedestination: LiveData<Resource<ChangeDestinationRes>> =
        Transformations.switchMap(reloadTrigger4) {
            dashboardRepository.changeDestination(changeDestinationReq)
        }
    internal val cancelreason: LiveData<Resource<CancelReasonRes>> =
        Transformations.switchMap(reloadTrigger5) {
            dashboardRepository.cancelReason()
        }
    internal val undeliverreason: LiveData<Resource<CancelReasonRes>> =
        Transformations.switchMap(reloadTrigger16) {
            dashboardRepository.undeliverReason()
        }
    internal val getsettings: LiveData<Resource<SettingsRes>> = Transformations.switchMap(reloadTrigger8) {
        dashboardRepository.getSettings()
    }
    /**
     * One trigger serves three calls. getLiveStatus sets fetch = true and reaches getLiveStatus.
     * goOnline sets fetch = false and online = true and reaches goOnline. goOffline sets both to
     * false and reaches goOffline. The flags are read when the function runs, so the last of these
     * methods called before it runs decides the branch.
     */
    internal val livestatus: LiveData<Resource<LiveStatus>> = Transformations.switchMap(reloadTrigger10) {
        if (fetchLiveStatus) dashboardRepository.getLiveStatus()
        else {
            if (isOnline!!) {
                dashboardRepository.goOnline()
            } else
                dashboardRepository.goOffline()
        }
    }

    internal val document_status: LiveData<Resource<DocumentStatusRes>> =
        Transformations.switchMap(reloadTrigger12) {
            dashboardRepository.getDocumentStatus()
        }

    internal val logout: LiveData<Resource<LogoutRes>> = Transformations.switchMap(reloadTrigger13) {
        dashboardRepository.logout()
    }

    internal val chatCount: LiveData<Resource<ChatCountRes>> = Transformations.switchMap(reloadTrigger14) {
        dashboardRepository.getchatCount()
    }

    internal val log: LiveData<Resource<CommonRes>> = Transformations.switchMap(reloadTrigger18) {
        dashboardRepository.sendLog(sendLogReq)
    }
    internal val fcm_update: LiveData<Resource<CommonRes>> = Transformations.switchMap(reloadTrigger17) {
        dashboardRepository.fcmUpdate(fcmReq)
    }

    /**
     * The request is stored before the trigger is set, because with an active observer setValue
     * runs the switchMap function at once and reads sendLogReq. The other methods that take a
     * parameter follow the same order.
     */
    fun sendLog(sendLogReq: SendLogReq) {
        this.sendLogReq = sendLogReq
        reloadTrigger18.value = false
    }

    fun fcmUpdate(request: FCMReq) {
        fcmReq = request
        reloadTrigger17.value = false
    }

    /**
     * Calls with no request body only fire their trigger. Repeating a call repeats the request.
     */
    fun logout() {
        reloadTrigger13.value = false
    }

    /**
     * This overwrites the tripReq shared with accept, reject and arrived, so an unobserved pending
     * trigger for those will send this body.
     */
    fun tripStarted(param: TripReq) {
        tripReq = param
        reloadTrigger2.value = false
    }

    fun tripArrived(param: TripReq) {
        tripReq = param
        reloadTrigger19.value = false
    }

    fun orderDelivered(param: DeliveryReq) {
        deliveryReq = param
        reloadTrigger15.value = false
    }

    fun changeDestination(param: ChangeDestinationReq) {
        changeDestinationReq = param
        reloadTrigger4.value = false
    }

    fun getDriverStatus() {
        reloadTrigger1.value = false
    }


    fun getTripStatus() {
        reloadTrigger7.value = false
    }

    fun getCancelReason() {
        reloadTrigger5.value = false
    }

    fun getUndeliverReason() {
        reloadTrigger16.value = false
    }

    /**
     * The body is stored in cancelReasonReq and sent by requestTripCancel. getCancelReason, by
     * contrast, takes no body.
     */
    fun requestTripCancel(param: CancelReasonReq) {
        cancelReasonReq = param
        reloadTrigger6.value = false
    }

    /**
     * Accept and reject write the same tripReq, so each request carries the body passed to the
     * latest of these calls when its function runs.
     */
    fun TripAccept(param: TripReq) {
        tripReq = param
        reloadTrigger9.value = false
    }

    fun TripReject(param: TripReq) {
        tripReq = param
        reloadTrigger11.value = false
    }

    fun getSettings() {
        reloadTrigger8.value = false
    }

    /**
     * isOnline is set here too, but the branch in livestatus ignores it while fetchLiveStatus is
     * true. Its only effect is on a later trigger if the fetch flag is cleared without a new
     * value.
     */
    fun getLiveStatus() {
        fetchLiveStatus = true
        isOnline = true
        reloadTrigger10.value = false
    }

    /**
     * Setting fetchLiveStatus to false routes the next emission to the online or offline branch.
     * The flag stays false until getLiveStatus resets it.
     */
    fun goOnline() {
        fetchLiveStatus = false
        isOnline = true
        reloadTrigger10.value = false
    }

    /**
     * This mirrors goOnline, with isOnline set to false so the branch picks the offline call.
     */
    fun goOffline() {
        fetchLiveStatus = false
        isOnline = false
        reloadTrigger10.value = false
    }

    fun getDocumentStatus() {
        reloadTrigger12.value = false
    }

    /**
     * Each call requests a fresh count. Earlier results are replaced as described for switchMap
     * above.
     */
    fun getChatCount() {
        reloadTrigger14.value = false
    }
}
