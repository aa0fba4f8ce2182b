/*
 * Wraps each delivery-driver request from ApiInterfaceDelivery in an anonymous NetworkResource and
 * returns that resource's asLiveData. Every method follows one pattern: inside createCall it
 * passes its arguments unchanged to the matching apiInterface method, and it gives utils to the
 * NetworkResource constructor. The result is an observable Resource of the response model. No
 * state is kept between calls, and each invocation builds a new NetworkResource, so one call's
 * result never reaches observers of another.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.cab.components.splash.FCMReq
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DocumentStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DriverStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.LiveStatus
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripEndReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripEndRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripStatusRes
import com.dravirix.taskidriver.delivery.components.profile.model.LogoutRes
import com.dravirix.taskidriver.delivery.components.profile.model.SettingsRes
import com.dravirix.taskidriver.model.SendLogReq
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import okhttp3.MultipartBody

import retrofit2.Call

class DashboardRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterfaceDelivery,
    private val utils: Utils
) {

    fun logout(): LiveData<Resource<LogoutRes>> {
        return object : NetworkResource<LogoutRes>(utils) {
            /**
             * createCall only builds the Retrofit Call, and NetworkResource decides when to send
             * it and how to map the reply. A Retrofit Call runs only once, and the service proxy
             * returns a fresh Call on each apiInterface invocation.
             */
            override fun createCall(): Call<LogoutRes> {
                return apiInterface.logout()
            }
        }.asLiveData
    }

    /**
     * The FCMReq is forwarded as is, and the reply is parsed as the generic CommonRes.
     */
    fun fcmUpdate(param: FCMReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall(): Call<CommonRes> {
                return apiInterface.fcmUpdate(param)
            }
        }.asLiveData
    }

    /**
     * This variant sends no attachment, while the overload below adds one multipart part. Both
     * yield DeliveryRes, so the same observer code handles either.
     */
    fun orderDelivered(param: DeliveryReq):
            LiveData<Resource<DeliveryRes>> {
        return object : NetworkResource<DeliveryRes>(utils) {
            override fun createCall(): Call<DeliveryRes> {
                return apiInterface.orderDelivered(param)
            }
        }.asLiveData
    }

    /**
     * Same split as orderDelivered: this overload sends only the TripReq, the next one also
     * uploads a MultipartBody.Part, and both produce TripRes.
     */
    fun tripStarted(param: TripReq):
            LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> {
                return apiInterface.tripStarted(param)
            }
        }.asLiveData
    }
    /**
     * The part is passed through untouched, so the caller must build it.
     */
    fun tripStarted(param: TripReq, body: MultipartBody.Part):
            LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> {
                return apiInterface.tripStarted(param, body)
            }
        }.asLiveData
    }

    /**
     * The reply is TripEndRes, a different model from the TripRes returned by the start, accept
     * and arrive calls.
     */
    fun tripEnd(param: TripEndReq):
            LiveData<Resource<TripEndRes>> {
        return object : NetworkResource<TripEndRes>(utils) {
            override fun createCall(): Call<TripEndRes> {
                return apiInterface.tripEnd(param)
            }
        }.asLiveData
    }

    /**
     * The part and the DeliveryReq travel in the same single Call.
     */
    fun orderDelivered(param: DeliveryReq, body: MultipartBody.Part):
            LiveData<Resource<DeliveryRes>> {
        return object : NetworkResource<DeliveryRes>(utils) {
            override fun createCall(): Call<DeliveryRes> {
                return apiInterface.orderDelivered(param, body)
            }
        }.asLiveData
    }

    /**
     * Each call starts a new request with its own LiveData, so a refresh means calling again and
     * observing the new LiveData.
     */
    fun driverStatus():
        LiveData<Resource<DriverStatusRes>> {
    return object : NetworkResource<DriverStatusRes>(utils) {
            override fun createCall(): Call<DriverStatusRes> {
                return apiInterface.getDriverStatus()
            }
        }.asLiveData
    }

    /**
     * Like driverStatus, this is a parameterless read with its own TripStatusRes model.
     */
    fun tripStatus():
        LiveData<Resource<TripStatusRes>> {
    return object : NetworkResource<TripStatusRes>(utils) {
            override fun createCall(): Call<TripStatusRes> {
                return apiInterface.getTripStatus()
            }
        }.asLiveData
    }

    fun changeDestination(param: ChangeDestinationReq):
        LiveData<Resource<ChangeDestinationRes>> {
    return object : NetworkResource<ChangeDestinationRes>(utils) {
            override fun createCall(): Call<ChangeDestinationRes> {
                return apiInterface.changeDestination(param)
            }
    }.asLiveData
    }

    /**
     * cancelReason and undeliverReason differ only in the endpoint called. Both parse into
     * CancelReasonRes, so one reason-list handler can serve both.
     */
    fun cancelReason():
        LiveData<Resource<CancelReasonRes>>{
    return object : NetworkResource<CancelReasonRes>(utils) {
        override fun createCall(): Call<CancelReasonRes> {
            return apiInterface.cancelReason()
        }
    }.asLiveData
    }

    fun undeliverReason():
        LiveData<Resource<CancelReasonRes>>{
    return object : NetworkResource<CancelReasonRes>(utils) {
        override fun createCall(): Call<CancelReasonRes> {
            return apiInterface.undeliverReason()
        }
    }.asLiveData
    }

    /**
     * This calls apiInterface.tripCancel. The reply is parsed as TripRes, the same model that
     * tripAccept and tripArrived return.
     */
    fun requestTripCancel(param: CancelReasonReq):
        LiveData<Resource<TripRes>> {
    return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> {
                return apiInterface.tripCancel(param)
            }
    }.asLiveData
    }
    /**
     * SettingsRes is a model from the profile package, used here as well.
     */
    fun getSettings():
        LiveData<Resource<SettingsRes>> {
    return object : NetworkResource<SettingsRes>(utils) {
            override fun createCall(): Call<SettingsRes> {
                return apiInterface.getSettings()
            }
    }.asLiveData
    }
    /**
     * RequestingServiceRepository.tripAccept issues this same apiInterface.tripAccept call with
     * the same TripReq and TripRes types.
     */
    fun tripAccept(param: TripReq):
        LiveData<Resource<TripRes>> {
    return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> {
                return apiInterface.tripAccept(param)
            }
    }.asLiveData
    }
    /**
     * Unlike tripAccept, the reply is the generic CommonRes, so callers get no TripRes fields from
     * it.
     */
    fun tripReject(param: TripReq):
        LiveData<Resource<CommonRes>> {
    return object : NetworkResource<CommonRes>(utils) {
            override fun createCall(): Call<CommonRes> {
                return apiInterface.tripReject(param)
            }
    }.asLiveData
    }
    /**
     * goOnline, getLiveStatus and goOffline all resolve to LiveStatus. One observer can therefore
     * render the state whether it was changed or only read.
     */
    fun goOnline():
        LiveData<Resource<LiveStatus>> {
    return object : NetworkResource<LiveStatus>(utils) {
            override fun createCall(): Call<LiveStatus> {
                return apiInterface.goOnline()
            }
    }.asLiveData
    }

    fun getLiveStatus(): LiveData<Resource<LiveStatus>>{
        return object : NetworkResource<LiveStatus>(utils) {
            override fun createCall(): Call<LiveStatus> {
                return apiInterface.getLiveStatus()
            }
        }.asLiveData
    }
    fun goOffline():
        LiveData<Resource<LiveStatus>> {
    return object : NetworkResource<LiveStatus>(utils) {
            override fun createCall(): Call<LiveStatus> {
                return apiInterface.goOffline()
            }
    }.asLiveData
    }
    /**
     * This is a parameterless read parsed into DocumentStatusRes.
     */
    fun getDocumentStatus(): LiveData<Resource<DocumentStatusRes>> {
        return object : NetworkResource<DocumentStatusRes>(utils) {
            override fun createCall(): Call<DocumentStatusRes> {
                return apiInterface.getDocumentStatus()
            }
        }.asLiveData
    }
    /**
     * It sends the same TripReq model used by tripStarted, tripAccept and tripReject.
     */
    fun tripArrived(param: TripReq): LiveData<Resource<TripRes>> {
        return object : NetworkResource<TripRes>(utils) {
            override fun createCall(): Call<TripRes> {
                return apiInterface.tripArrived(param)
            }
        }.asLiveData
    }


    /**
     * It calls apiInterface.getChatCount and parses the reply into ChatCountRes, a model from the
     * cab chat package.
     */
    fun getchatCount(): LiveData<Resource<ChatCountRes>> {
        return object : NetworkResource<ChatCountRes>(utils) {
            override fun createCall(): Call<ChatCountRes> {
                return apiInterface.getChatCount()
            }
        }.asLiveData
    }
    /**
     * It forwards the SendLogReq unchanged and, like fcmUpdate and tripReject, expects CommonRes.
     */
    fun sendLog(param: SendLogReq):
        LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils) {
            override fun createCall(): Call<CommonRes> {
                return apiInterface.sendLog(param)
            }
        }.asLiveData
    }


}
