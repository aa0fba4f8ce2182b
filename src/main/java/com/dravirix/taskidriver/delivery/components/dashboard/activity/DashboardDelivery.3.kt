package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.content.Intent
import android.location.Location
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.Welcome
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DocumentStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.LiveStatus
import com.dravirix.taskidriver.delivery.components.dashboard.model.Trip
import com.dravirix.taskidriver.delivery.components.dashboard.model.DriverStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.delivery.components.profile.model.LogoutRes
import com.dravirix.taskidriver.delivery.components.profile.model.SettingsRes
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils

/**
 * Dashboard for delivery drivers. It keeps the shared-preferences trip flag, the live (online)
 * status and the location-tracking mode in step with server responses. The trip flag is 1 while a
 * trip is active and 2 once none is.
 */
class DashboardDelivery : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback, BaseActivity.InternetConnectivityListener, LiveStatusChangeListener, BaseActivity.GPSChangeListener, NavigationView.OnNavigationItemSelectedListener {
    private var dashboardBinding: DashboardBinding? = null

    private lateinit var dashboardViewModel: DashboardViewModel

    private lateinit var location: Location
    /**
     * Last successful driver-status response. It is kept even when a later request fails.
     */
    private var driverstatus: DriverStatusRes? = null
    /**
     * Current trip. It is set from the accept, status, arrive and start responses, and cleared to
     * null on cancel or a completed delivery.
     */
    private var tripstatus: Trip? = null

    /**
     * These lists start empty so the first pass of initObservers fetches them. A non-empty list is
     * never fetched again in this method.
     */
    private var cancelReason: ArrayList<String>? = ArrayList<String>()
    private var undeliverReason: ArrayList<String>? = ArrayList<String>()

    /**
     * Set once a live-status alert has been shown, so the 204 and failure branches together show
     * at most one alert. Nothing here resets it.
     */
    private var isOnlineStatusDisplayed: Boolean = false

    // Wires the view model's live data to the screen and its actions.
    private fun initObservers() {
        dashboardViewModel = ViewModelProviders.of(this, dashboardViewModelFactory).get(DashboardViewModel::class.java)

        dashboardViewModel.driverstatus.observe(this, Observer<Resource<DriverStatusRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "driverstatus SUCCESS")
                    // Only a 200 response replaces the cached status. Live and document status are
                    // still requested below for any successful call.
                    if (it.data?.responsestatus == 200) {


                        driverstatus = it.data

                        // A response without a driver leaves the stored name and avatar as they
                        // were.
                        if(it.data.driver!=null){
                            SharedPrefsUtils.setUser_name(context, it.data.driver.name)
                            SharedPrefsUtils.setUser_avatar(context, it.data.driver.photo)
                           loadAvatar()

                        }

                        // While a trip is active the trip view stays on screen, so a driver-status
                        // reply must not redraw over it.
                        if(SharedPrefsUtils.isOnTripStatus(context)!=1) {
                            refreshView()
                        }

                    }

                    // Chain order is trip status, then driver status, then live and document
                    // status. Each step starts from the previous step's observer.
                    dashboardViewModel.getLiveStatus()
                    dashboardViewModel.getDocumentStatus()
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "driverstatus ERROR")
                }
            }
        })

        dashboardViewModel.fcm_update.observe(this, Observer<Resource<CommonRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "fcm_update SUCCESS")
                    if (it.data?.responsestatus == 200) {
                        // The flag records that the device token reached the server, so it need
                        // not be sent again.
                        SharedPrefsUtils.setFcmUpdated(context,true)
                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "fcm_update ERROR")
                }
            }
        })

        dashboardViewModel.tripaccept.observe(this, Observer<Resource<TripRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "tripaccept SUCCESS")
                    ShowDialog(false)

                    if (it.data?.responsestatus == 200) {
                        if (it.data.trip != null) {
                            tripstatus = it.data.trip
                            // Stored trip and location data from any earlier trip are wiped before
                            // this trip is marked active, so nothing stale carries into it.
                            SharedPrefsUtils.clearTripPrefs(context)
                            SharedPrefsUtils.clearLocationPrefs(context)

                            SharedPrefsUtils.setOnTripStatus(
                                context,
                                1
                            )

                            // The driver status mirrors the trip's status id. A trip without a
                            // status id keeps the previous value.
                            it.data.trip.status?.id?.let {
                                SharedPrefsUtils.setDriver_status(
                                    context,
                                    it
                                )
                            }
                        }
                    } else {
                        // A refused accept marks no active trip. refreshView below runs in both
                        // cases, so the screen matches the flag.
                        SharedPrefsUtils.setOnTripStatus(context, 2)

                        it.data?.message?.let {
                            showAlerter("", it)
                        }
                    }
                    refreshView()
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "tripaccept ERROR")
                    ShowDialog(false)
                }
            }
        })


        dashboardViewModel.getsettings.observe(this, Observer<Resource<SettingsRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "getsettings SUCCESS")
                    if (it.data?.responsestatus == 200) {
                        SharedPrefsUtils.setSOSNumber(context, it.data.settings?.sos)
                        it.data.globalsettings?.deliverylocationinterval?.let {
                            // Converted to Long for storage. An absent interval keeps the stored
                            // one.
                            SharedPrefsUtils.setDeliveryLocationInterval(context, it.toLong())
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "getsettings ERROR")
                }
            }
        })

        dashboardViewModel.tripstatus.observe(this, Observer<Resource<TripStatusRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "tripstatus SUCCESS")
                    if (it.data?.responsestatus == 200) {
                        if (it.data.trip != null) {
                            // A trip in the response means the driver is mid-trip. A 200 without a
                            // trip, or any other code, clears the flag.
                            SharedPrefsUtils.setOnTripStatus(
                                context,
                                1
                            )
                            this.tripstatus = it.data.trip
                            it.data.trip?.status?.id?.let {
                                SharedPrefsUtils.setDriver_status(
                                    context,
                                    it
                                )
                            }
                        } else {
                            SharedPrefsUtils.setOnTripStatus(context, 2)
                        }
                    } else {
                        SharedPrefsUtils.setOnTripStatus(context, 2)
                    }

                    // The trip view is only redrawn for an active trip. Otherwise the
                    // driver-status reply decides the view.
                    if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                        refreshView()
                    }

                    // Runs after the trip flag is settled, so the driver-status observer sees the
                    // right value.
                    dashboardViewModel.getDriverStatus()

                }
                StatusCodes.ERROR -> {
                    Log.e("track", "tripstatus ERROR")
                }
            }
        })




        dashboardViewModel.triparrived.observe(this, Observer<Resource<TripRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "triparrived SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        // A 200 without a trip leaves the current trip and the flag untouched.
                        if (it.data.trip != null) {
                            this.tripstatus = it.data.trip
                            SharedPrefsUtils.setOnTripStatus(
                                context,
                                1
                            )
                            tripstatus?.status?.id?.let {
                                SharedPrefsUtils.setDriver_status(
                                    context,
                                    it
                                )
                            }
                            updateTripView()


                            LogUtils.e("triparrived",Gson().toJson(tripstatus))
                        }

                    } else {
                        // A failed arrival only shows the server message. Trip state is not
                        // changed.
                        it.data?.message?.let {
                            showAlerter("", it)
                        }


                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "triparrived ERROR")
                    ShowDialog(false)
                }
            }
        })

        dashboardViewModel.tripstarted.observe(this, Observer<Resource<TripRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "tripstarted SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        if (it.data.trip != null) {
                            this.tripstatus = it.data.trip
                            updateTripView()



                            LogUtils.e("tripstarted",Gson().toJson(tripstatus))


                            tripstatus?.status?.id?.let {
                                SharedPrefsUtils.setDriver_status(
                                    context,
                                    it
                                )
                            }
                        }
                        // Any 200 marks the trip active, even when the response holds no trip.
                        // Navigation is then restarted for the current trip.
                        SharedPrefsUtils.setOnTripStatus(
                            context,
                            1
                        )
                        refreshNavigation()
                    } else {
                        it.data?.message?.let {
                            showAlerter("", it)
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "tripstarted ERROR")
                    ShowDialog(false)
                }
            }
        })


        dashboardViewModel.orderdelivered.observe(this, Observer<Resource<DeliveryRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "orderdelivered SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        val trip = it.data.trip
                        // The trip only counts as finished when a total is returned. Without one,
                        // the flag and trip stay, yet the end screen below still opens.
                        if (trip?.total != null) {
                            SharedPrefsUtils.setOnTripStatus(context, 2)
                            this.tripstatus = null
                            refreshView()
                        }

                        // Opened for every 200 response. Its result comes back under
                        // DELIVERY_STATUS.
                        startActivityForResult(
                            Intent(context, TripEndActivity::class.java)
                                .putExtra("tripdata", it.data)
                                .putExtra("isFromDashboard", true), DELIVERY_STATUS
                        );


                    } else {
                        it.data?.message?.let {
                            showAlerter("", it)
                        }


                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "orderdelivered ERROR")
                    ShowDialog(false)
                }
            }
        })

        dashboardViewModel.changedestination.observe(this, Observer<Resource<ChangeDestinationRes>> {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "changedestination SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {

                        // The new destination is taken from place, chosen before the request was
                        // sent. The server reply holds none. If the trip has no destination or
                        // location, the safe calls skip those fields without error.
                        if (place != null) {
                            tripstatus?.destination?.address = place?.address
                            tripstatus?.destination?.location?.lat = place?.latLng?.latitude
                            tripstatus?.destination?.location?.lng = place?.latLng?.longitude

                            updateTripView()
                            refreshNavigation()

                        }


                    } else {
                        it.data?.message?.let {
                            showAlerter("", it)
                        }


                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "changedestination ERROR")
                    ShowDialog(false)
                }
            }
        })

        dashboardViewModel.cancelreason.observe(this, Observer<Resource<CancelReasonRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "cancelreason SUCCESS")
                    if (it.data?.responsestatus == 200) {
                        // The server list replaces the cached one wholesale.
                        cancelReason=it.data.reasons
                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "cancelreason ERROR")
                }
            }
        })

        dashboardViewModel.undeliverreason.observe(this, Observer<Resource<CancelReasonRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "undeliverreason SUCCESS")
                    if (it.data?.responsestatus == 200) {
                        undeliverReason=it.data.reasons

                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "undeliverreason ERROR")
                }
            }
        })


        dashboardViewModel.tripcancel.observe(this, Observer<Resource<TripRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "tripcancel SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {

                        LogUtils.e("tripcancel",Gson().toJson(it.data))


                        // Cancel clears the active-trip flag and the trip before the view is
                        // redrawn. The dialog's OK only closes it.
                        SharedPrefsUtils.setOnTripStatus(context, 2)
                        this.tripstatus = null
                        refreshView()

                        CustomDialog1(
                            context,
                            false,
                            "Trip Cancelled",
                            it.data.message!!,
                            object : Interfaces.CustomDialog1Listener {
                                override fun onOk() {

                                }
                            }
                        ).show()

                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    Log.e("track", "tripcancel ERROR")
                }
            }
        })

        dashboardViewModel.livestatus.observe(this, Observer<Resource<LiveStatus>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "livestatus SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        LogUtils.e("livestatus",it.data)


                        // A missing value keeps the stored live status.
                        it.data.livestatus?.let {
                            SharedPrefsUtils.setLiveStatus(
                                context,
                                it
                            )
                        }


                        // A non-zero or missing status hands tracking to the background service
                        // and stops the activity's own updates. Status 0 does the reverse, but
                        // only with no active trip, so tracking never stops mid-trip. A missing
                        // status starts the service even though the button below shows offline,
                        // since only 1 counts as online.
                        if(it.data.livestatus==null||it.data.livestatus!=0){
                            startLocationService()
                            removeLocationUpdates()
                        }else {
                            if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                                stopLocationService()
                                requestLocationUpdates()
                            }
                        }

                        // The online hint is left alone during a trip, when the trip view owns
                        // that area.
                        if(SharedPrefsUtils.isOnTripStatus(context)!=1){
                            changeOnlineHint(it.data.livestatus==1);
                        }
                        dashboardBinding!!.driverStatusBt.setLiveStatus(it.data.livestatus==1);

                    }else if(it.data?.responsestatus == 204){

                        LogUtils.e("livestatus",it.data)


                        if(SharedPrefsUtils.isOnTripStatus(context)!=1){
                            changeOnlineHint(it.data.livestatus==1);
                        }
                        dashboardBinding!!.driverStatusBt.setLiveStatus(it.data.livestatus==1);


                        if(!isOnlineStatusDisplayed) {
                            isOnlineStatusDisplayed = true
                            CustomDialog1(
                                    context,
                                    false,
                                    "Alert",
                                    it.data.message!!,
                                    object : Interfaces.CustomDialog1Listener {
                                        override fun onOk() {

                                        }
                                    }
                            ).show()
                        }

                    }else {
                            // Other codes leave the status untouched. They show the message once,
                            // and only if one was sent.
                            if(!isOnlineStatusDisplayed) {
                                isOnlineStatusDisplayed = true
                                it.data?.message?.let {
                                    CustomDialog1(
                                            context,
                                            false,
                                            "Alert",
                                            it,
                                            object : Interfaces.CustomDialog1Listener {
                                                override fun onOk() {

                                                }
                                            }
                                    ).show()
                                }
                            }
                    }
                }
                StatusCodes.ERROR -> {
                    // On failure the button falls back to the last stored live status, so it does
                    // not show a state the server never confirmed.
                    dashboardBinding!!.driverStatusBt.setLiveStatus(SharedPrefsUtils.getLiveStatus(context)==1);

                    ShowDialog(false)
                    Log.e("track", "livestatus ERROR")
                }
            }
        })


        dashboardViewModel.tripreject.observe(this, Observer<Resource<CommonRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "tripreject SUCCESS")
                    // The response code is not checked. Success here only dismisses the progress
                    // dialog.
                    LogUtils.e("tripreject",it.data)
                    ShowDialog(false)
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)

                    Log.e("track", "tripreject ERROR")
                }
            }
        })


        dashboardViewModel.document_status.observe(
            this,
            Observer<Resource<DocumentStatusRes>> { it ->
                when (it.statusCodes) {
                    StatusCodes.SUCCESS -> {
                        if (it.data?.responsestatus == 200) {
                            // Only a 200 updates the menu. Errors are ignored and leave it as it
                            // was.
                            updateNavMenuStatus(it.data.documentStatus)
                        }
                    }
                }
            })
        dashboardViewModel.logout.observe(this, Observer<Resource<LogoutRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        // Preferences are wiped before the sockets are cleared and deleted, so no
                        // saved login survives.
                        SharedPrefsUtils.clearSharedPreferences(context)
                        App.instance?.clearLoginSocket()
                        App.instance?.clearTripSocket()
                        App.instance?.clearChatSocket()
                        App.instance?.deleteLoginSocket();
                        App.instance?.deleteTripSocket();
                        App.instance?.deleteChatSocket();

                        // The service is stopped only if running, since the driver may have been
                        // offline.
                        if (CommonUtil.isMyServiceRunning(
                                context,
                                LocationUpdatesService::class.java
                            )
                        ) {
                            stopService(
                                Intent(
                                    this,
                                    LocationUpdatesService::class.java
                                )
                            )
                        }
                        val i =
                            Intent(context, Welcome::class.java)
                        // CLEAR_TASK with NEW_TASK drops the whole back stack, so Back cannot
                        // return to the dashboard after logout.
                        i.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(i)
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
            }
        })

        dashboardViewModel.chatCount.observe(
            this,
            Observer<Resource<ChatCountRes>> { it ->
                when (it.statusCodes) {
                    StatusCodes.SUCCESS -> {
                        if (it.data?.responsestatus == 200) {
                            // A missing count leaves the badge as it was.
                            it.data.chatCount?.let {
                                updateNavChatCount(it)
                            }
                        }
                    }
                }
            })

        // Log uploads only write to logcat. No state depends on them.
        dashboardViewModel.log.observe(this, Observer<Resource<CommonRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "log SUCCESS")
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "log ERROR")
                }
            }
        })

        // Requests start only after every observer above is attached.
        dashboardViewModel.getSettings()

        if (cancelReason?.isEmpty()!!) {
            dashboardViewModel.getCancelReason()
        }

        if (undeliverReason?.isEmpty()!!) {
            dashboardViewModel.getUndeliverReason()
        }


    }


    /**
     * Destination picked for the change-destination request. It is read when that request
     * succeeds.
     */
    private var place: Place?=null


    /**
     * Request code for TripEndActivity, started after a delivery.
     */
    private val DELIVERY_STATUS: Int
}
