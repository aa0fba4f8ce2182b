package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.gson.Gson
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Welcome
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.DriverStatusRes
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListenerHelper
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.cab.components.schedule.ScheduleTripsItem
import com.dravirix.taskidriver.cab.components.schedule.ScheduleViewModel
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_View
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.fcm.NotificationHelper
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The driver home screen. It shows map and live status, reacts to each trip API result, and keeps
 * trip state in SharedPrefsUtils so the speed, ETA, location and call services see the same state.
 */
class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    LiveStatusChangeListener, BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener {

    private lateinit var binding: DashboardBinding
    private lateinit var callBtn: LinearLayout
    private lateinit var callStateListenerHelper: CallStateListenerHelper
    private var dash_bottom_layout: View? = null
    lateinit var dashboardViewModel: DashboardViewModel
    private var driverstatus: DriverStatusRes? = null
    private var helper: NotificationHelper? = null
    /**
     * Set by the arrived result and cleared by a Driver Started status; while true, the geofence
     * target is not changed on a refresh.
     */
    private var isArrived = false
    private var isEnded = false
    /**
     * Limits live-status dialogs to one per instance of this screen.
     */
    var isOnlineStatusDisplayed = false
    var isRequesting = false
    var lat: String? = null
    var lng: String? = null
    private var location: Location? = null
    var place: Place? = null
    private var resolvableApiException: ResolvableApiException? = null
    private lateinit var scheduleList: MutableList<ScheduleTripsItem?>
    lateinit var scheduleViewModel: ScheduleViewModel
    private lateinit var submitBt: LinearLayout
    private lateinit var tripActionBt: Swipe_Button_View
    /**
     * The current trip; null whenever the driver is off-trip.
     */
    var tripstatus: Trip? = null
    private lateinit var upAcceptRejectLyt: ConstraintLayout
    private lateinit var upCancelBt: LinearLayout
    private lateinit var upDateTv: AppCompatTextView
    private lateinit var upDestinationTv: AppCompatTextView
    private lateinit var upMonthTv: AppCompatTextView
    private lateinit var upOnTheWayLyt: LinearLayout
    private lateinit var upTimeTv: AppCompatTextView
    private lateinit var upTripTypeTv: AppCompatTextView
    private lateinit var upUsernameTv: AppCompatTextView
    private lateinit var upVehicleTypeTv: AppCompatTextView
    private lateinit var upYearTv: AppCompatTextView
    private lateinit var up_accept_bt: LinearLayout
    private lateinit var up_reject_bt: LinearLayout
    private lateinit var upcoming_parent: LinearLayout
    /**
     * Filled by the cancel-reason results; stays empty until one succeeds.
     */
    private var cancelReason = ArrayList<String>()
    /**
     * Null until a trip path sets it to false.
     */
    private var isCircleAdded: Boolean? = null
    private val listener: InstallStateUpdatedListener

    companion object

    /**
     * Builds the observer for a trip started without OTP. The follow-up steps apply only when the
     * trip type contains Drop, in any case. Among those, only a Driver Started status begins speed
     * tracking.
     */
    private fun tripStartNoOtpObserver(activity: Dashboard) =
        Observer<Resource<TripRes>> { resource: Resource<TripRes> ->
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    activity.ShowDialog(false)
                    // Only responsestatus 200 with a trip moves the app into the on-trip state.
                    // Any other code shows the server message, or "" when there is none.
                    if (resource.data?.responsestatus == 200) {
                        if (resource.data?.trip != null) {
                            SharedPrefsUtils.setOnTripStatus(activity, 1)
                            activity.tripstatus = resource.data!!.trip
                            Log.e("started", Gson().toJson(activity.tripstatus))

                            if (activity.tripstatus?.triptype?.contains("Drop", true) == true) {
                                LogUtils.e("Driver Status", activity.tripstatus?.status?.name)
                                if (activity.tripstatus?.status?.name.equals("Driver Started")) {
                                    activity.doSpeedCalculation()
                                }

                                // With marshal enabled, the next step is end verification. Without
                                // it, ETA updates start only for ETS or multiple trips that are
                                // flagged as having a trip.
                                activity.lifecycleScope.launch(Dispatchers.IO) {
                                    if (activity.tripstatus?.marshalEnabled == true) {
                                        SharedPrefsUtils.setMarshalVerifyStatus(
                                            activity,
                                            "end"
                                        )
                                    } else {
                                        if ((activity.tripstatus?.isEts == true || activity.tripstatus?.isMultiple == true) && SharedPrefsUtils.getHastrip(
                                                activity
                                            )
                                        ) {
                                            activity.startETALocationUpdates()
                                        }
                                    }

                                    activity.updateTripView()
                                    activity.tripstatus?.status?.id?.let { id ->
                                        SharedPrefsUtils.setDriver_status(
                                            activity,
                                            id
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        activity.showAlerter("", resource.data?.message ?: "")
                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "tripstarted ERROR")
                    activity.ShowDialog(false)
                }

                else -> {}
            }
        }

    /**
     * Runs when the driver confirms the trip-cancelled dialog. It stops the call listener, the ETA
     * service and the geofence circle, then clears speed, ETA, geofence, marshal and destination
     * prefs. The last known position is recorded as the ended position.
     */
    private fun tripCancelDialogListener(activity: Dashboard) =
        object : Interfaces.CustomDialog1Listener {
            override fun onContinue() {
                activity.removeCircle()
                activity.callStateListenerHelper.stopListening()
                SharedPrefsUtils.setCallListenerEnabled(activity, false)
                App.instance?.context?.let { SharedPrefsUtils.clearAllSpeed(it) }
                App.instance?.context?.let { SharedPrefsUtils.setTripStatus(it, "") }
                activity.stopETALocationService()
                // These writes run on IO and can finish after refreshView below has already run.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    App.instance?.context?.let {
                        SharedPrefsUtils.setEndedLat(
                            it,
                            SharedPrefsUtils.getLat(it)
                        )
                    }
                    App.instance?.context?.let {
                        SharedPrefsUtils.setEndedLong(
                            it,
                            SharedPrefsUtils.getLng(it)
                        )
                    }
                    App.instance?.context?.let { SharedPrefsUtils.setGeoFenseReached(it, "") }
                    App.instance?.context?.let { SharedPrefsUtils.clearAllETA(it) }
                    App.instance?.context?.let { SharedPrefsUtils.setEtastatus(it, false) }
                    App.instance?.context?.let { SharedPrefsUtils.setGeoFenceEnabled(it, false) }
                    activity.isCircleAdded = false
                    App.instance?.context?.let { SharedPrefsUtils.setIndigo(it, false) }
                }
                App.instance?.context?.let { SharedPrefsUtils.setStarted(it, false) }
                App.instance?.context?.let { SharedPrefsUtils.setGeoFenseReached(it, "") }
                App.instance?.context?.let { SharedPrefsUtils.setMarshalVerifyStatus(it, "") }
                App.instance?.context?.let { SharedPrefsUtils.setTripDestinationLatitude(it, 0.0) }
                App.instance?.context?.let { SharedPrefsUtils.setTripDestinationLongitude(it, 0.0) }

                // The tripcancel handler has already set the flag to 2 and cleared tripstatus.
                // Doing it again here keeps the view off-trip after the remaining prefs are
                // cleared.
                SharedPrefsUtils.setOnTripStatus(activity, 2)
                activity.tripstatus = null
                activity.refreshView()
            }
        }

    /**
     * The flag is set before this dialog is shown, so continue has nothing to do.
     */
    private fun onlineStatusDialogListener(activity: Dashboard) =
        object : Interfaces.CustomDialog1Listener {
            override fun onContinue() {
            }
        }

    private fun liveStatusDialogListener(activity: Dashboard) =
        object : Interfaces.CustomDialog1Listener {
            // Both callers set the flag before showing the dialog, so this only sets it again.
            override fun onContinue() {
                activity.isOnlineStatusDisplayed = true
            }
        }

    /**
     * Creates the view models and registers the observers for their trip, schedule,
     * driver status, settings and account results.
     */
    private fun initObservers() {
        dashboardViewModel =
            ViewModelProviders.of(this, getDashboardViewModelFactory()).get(DashboardViewModel::class.java)

        scheduleViewModel =
            ViewModelProviders.of(this, getScheduleViewModelFactory()).get(ScheduleViewModel::class.java)
        // A successful resend goes straight on to OTP verification. Any failure stops the swipe
        // control's loading state.
        dashboardViewModel.resendMarshalOTP.observe(this){

                when (it.statusCodes) {
                    StatusCodes.SUCCESS -> {
                        ShowDialog(false)
                        if (it.data?.responsestatus == 200) {
                            callVerifyOTPMarshal();
                        }else{
                            tripActionBt.showLoading(false)
                            it.data?.message?.let { message-> showAlerter("",message) }
                        }

                    }
                    StatusCodes.ERROR -> {
                        tripActionBt.showLoading(false)
                        ShowDialog(false)
                    }

                    else -> {}
                }
            }
        scheduleViewModel.schedule_assigned.observe(this) {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    // The trips list must be non-null; a null list throws here. Only the first
                    // scheduled trip is shown.
                    if (it.data?.responsestatus == 200 && it.data?.trips?.size!! > 0) {
                        upcoming_parent.visibility = View.VISIBLE
                        // The list is kept in a field, so the click listeners below read
                        // scheduleList[0] at click time. That means they act on the most recent
                        // response, not on the one that set them.
                        scheduleList = it.data!!.trips as MutableList<ScheduleTripsItem?>
                        LogUtils.e("visible >>>>" + scheduleList[0]!!.confirmstatus)
                        // A confirmstatus of 0 shows the accept and reject controls. Any other
                        // value shows the on-the-way row, and its submit control is hidden while a
                        // trip is active.
                        if (scheduleList[0]!!.confirmstatus == 0) {
                            upOnTheWayLyt.visibility = View.INVISIBLE
                            upAcceptRejectLyt.visibility = View.VISIBLE
                        } else {
                            upOnTheWayLyt.visibility = View.VISIBLE
                            upAcceptRejectLyt.visibility = View.INVISIBLE

                            if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                                submitBt.visibility = View.GONE
                            } else {
                                submitBt.visibility = View.VISIBLE
                            }
                        }
                        // justificationMode exists only from API 29.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            upDestinationTv.justificationMode = JUSTIFICATION_MODE_INTER_WORD
                        }
                        if (scheduleList[0]!!.iscancelStatus == true) {
                            upCancelBt.visibility = View.VISIBLE
                        } else {
                            upCancelBt.visibility = View.GONE
                        }
                        upDestinationTv.text = scheduleList[0]!!.source
                        // The date is in epoch milliseconds, and a null date leaves these fields
                        // empty.
                        upDateTv.text = scheduleList[0]!!.date?.let { it1 ->
                            TimeUtils.millis2String(
                                it1, "dd"
                            )
                        }
                        upMonthTv.text = scheduleList[0]!!.date?.let { it1 ->
                            TimeUtils.millis2String(
                                it1, "MMM"
                            )
                        }
                        upYearTv.text = scheduleList[0]!!.date?.let { it1 ->
                            TimeUtils.millis2String(
                                it1, "yyyy"
                            )
                        }
                        // This uses 12-hour time with spaces around the colon; 14:05 shows as "02
                        // : 05 PM".
                        upTimeTv.text = scheduleList[0]!!.date?.let { it1 ->
                            TimeUtils.millis2String(
                                it1, "hh : mm a"
                            )
                        }
                        upVehicleTypeTv.text = scheduleList[0]!!.category
                        upTripTypeTv.text = scheduleList[0]!!.triptype
                        upUsernameTv.text = "Upcoming Trip - ${scheduleList[0]!!.user?.name}"
                        // The ontheway action codes are 1 on the way, 2 cancel, 3 accept and 4
                        // reject.
                        submitBt.setOnClickListener {
                            scheduleList[0]?.tripid?.let { tripId -> ontheway(tripId, 1) }
                        }

                        upCancelBt.setOnClickListener {
                            scheduleList[0]?.tripid?.let { tripId -> ontheway(tripId, 2) }
                        }

                        up_accept_bt.setOnClickListener {
                            scheduleList[0]?.tripid?.let { tripId -> ontheway(tripId, 3) }
                        }

                        up_reject_bt.setOnClickListener {
                            scheduleList[0]?.tripid?.let { tripId -> ontheway(tripId, 4) }
                        }
                        callBtn.setOnClickListener {
                            call(scheduleList[0]?.user?.mobile.toString())
                        }
                    } else {
                        upcoming_parent.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }

        // isRequesting is cleared on both success and error, so the driver can send another
        // request.
        scheduleViewModel.ontheway.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    isRequesting = false
                    GlobalScope.launch {
                        if (it.data?.responsestatus == 200) {
                            // The location-settings prompt is built only when location is off and
                            // no resolution is already pending.
                            if (!CommonUtil.isLocationEnabled(this@Dashboard) && resolvableApiException == null) {
                                buildlocationsettings()
                            }
                            updateTripView()
                            // On success the driver status is stored as 2 and the on-trip flag as
                            // 1.
                            SharedPrefsUtils.setDriver_status(this@Dashboard, 2)
                            getLiveStatus()
                            SharedPrefsUtils.setOnTripStatus(this@Dashboard, 1)
                        } else if (it.data?.responsestatus == 403) {
                            // A 403 response shows the server message. Other non-200 codes show
                            // nothing.
                            showAlerter("Error", it.data?.message.toString())
                        }
                    }
                }

                StatusCodes.ERROR -> {
                    isRequesting = false
                    GlobalScope.launch {
                        showAlerter("Error", "")
                    }
                }

                else -> {}
            }
        }



        scheduleViewModel.schedule_confirm.observe(this) {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
                    // A confirmed schedule action reloads the assigned schedule, which redraws the
                    // upcoming-trip card.
                    scheduleViewModel.scheduleAssigned()
                }

                StatusCodes.ERROR -> ShowDialog(false)

                else -> {}
            }


        }
        scheduleViewModel.cancelreason.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
                    // Both the schedule and dashboard cancel-reason results replace this same
                    // list, so the last response received wins.
                    cancelReason = it.data!!.reasons
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "cancelreason ERROR")
                }

                else -> {}
            }
        }



        // On a successful ETS trip end, ETA and speed state are cleared off the main thread. Then
        // the trip UI is reset and this screen is relaunched.
        dashboardViewModel.etstripend.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus == 200) {
                        isEnded = true
                        // These writes run on IO alongside the main-thread steps below, so their
                        // order relative to those steps is not fixed.
                        lifecycleScope.launch(Dispatchers.IO) {
                            Log.e("track", "ets trip end SUCCESS")
                            SharedPrefsUtils.clearSpeed(this@Dashboard)
                            SharedPrefsUtils.clearETA(this@Dashboard)
                            SharedPrefsUtils.setETASaved(this@Dashboard, true)
                            SharedPrefsUtils.setFlowInitiated(this@Dashboard, false)
                            SharedPrefsUtils.setFirstEmployeePicked(
                                this@Dashboard,
                                false
                            )

                            SharedPrefsUtils.setGeoFenseReached(this@Dashboard, "")
                            SharedPrefsUtils.setEtaSpeedSaved(this@Dashboard, false)

                            SharedPrefsUtils.setTripDestinationLatitude(this@Dashboard, 0.0)
                            SharedPrefsUtils.setTripDestinationLongitude(this@Dashboard, 0.0)
                            SharedPrefsUtils.setEtastatus(this@Dashboard, false)

                        }
                        // The end media call runs on the main thread here, while the tripend
                        // handler runs it on IO.
                        endMedia()

                        SharedPrefsUtils.setStarted(context, false)
                        SharedPrefsUtils.setOnTripStatus(context, 2)
                        tripstatus = null
                        ShowDialog(false)
                        stopSpeedService()
                        stopETALocationService()
                        SharedPrefsUtils.clearLocationPrefs(context)
                        tripstatus?.tripid?.let {
                            SharedPrefsUtils.setTripId(
                                context, it
                            )
                        }
                        // Both calls use !!, so App.instance and the login socket must exist here
                        // or the call throws. The app moves from the login socket to the trip
                        // socket once the trip has ended.
                        if (App.instance?.getLoginSocket(context)?.connected()!!) {
                            Log.e("track", "Login Socket disconnect")
                            App.instance?.getLoginSocket(context)?.disconnect()
                        }
                        if (!App.instance?.getTripSocket(context)?.connected()!!) {
                            // The trip socket is only connected when the stored driver id is not
                            // "".
                            if (SharedPrefsUtils.getDriver_id(context) != "") {
                                App.instance?.getTripSocket(context)?.connect()
                            }
                        }
                        removeCircle()

                        // The logout item is hidden only while the on-trip flag is 1. It was set
                        // to 2 above, so logout is visible again.
                        binding.navView.menu.findItem(R.id.logout_bt)?.isVisible =
                            SharedPrefsUtils.isOnTripStatus(context) != 1


                        startLocationService()
                        // Relaunches this screen with its own intent. The pending transition is
                        // cleared around finish and startActivity, so the reload is not animated.
                        overridePendingTransition(0, 0)
                        finish()
                        overridePendingTransition(0, 0)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                        removeInflateView()
                        dash_bottom_layout = null
                        refreshView()


                    } else {
                        tripActionBt.showLoading(false)
                        ShowDialog(false)
                        showAlerter("", it.data?.message.toString())
                    }
                }

                StatusCodes.LOADING -> {
                    ShowDialog(false)
                }

                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    showAlerter("Alert", it.data?.message.toString())
                    Log.e("track", "fcm_update ERROR")
                }

                else -> {}
            }
        }


        dashboardViewModel.callNoShow.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus == 200) {

                        // Marshal fields are copied from the response only when marshal is already
                        // enabled on the local trip.
                        if (tripstatus?.marshalEnabled == true) {

                            tripstatus?.marshal = it.data?.trip?.marshal
                            tripstatus?.marshalEnabled = it.data?.trip?.marshalEnabled
                            tripstatus?.hasMarshal = it.data?.trip?.hasMarshal
                            tripstatus?.startMarshalVerify = it.data?.trip?.startMarshalVerify
                            tripstatus?.endMarshalVerify = it.data?.trip?.endMarshalVerify

                        }
                        // The status is written and then read back, so value is Employee_Pickup
                        // unless the store returns null.
                        SharedPrefsUtils.setGeoFenceStatus(
                            context,
                            "Employee_Pickup"
                        )

                        val value: String? = SharedPrefsUtils.getGeoFenceStatus(
                            context
                        )
                        if (value != null && it.data?.trip?.employees != null) {
                            SharedPrefsUtils.setGeofenceDestLat(
                                context,
                                it.data?.trip?.destination?.location?.lat
                            )
                            SharedPrefsUtils.setGeofenceDestLng(
                                context,
                                it.data?.trip?.destination?.location?.lng
                            )
                            LogUtils.e(
                                "Latitude -> Longitude",
                                "${
                                    SharedPrefsUtils.getGeofenceDestLat(context)?.toDouble()
                                } --> ${
                                    SharedPrefsUtils.getGeofenceDestLng(context)?.toDouble()
                                }"
                            )
                            changeGeofenceLocation(
                                value,
                                it.data?.trip?.employees
                            )
                        }
                        // hasPickUp must be non-null. True means pickups remain, so the trip is
                        // marked started and reloaded. False starts ETA updates for ETS or
                        // multiple trips.
                        if (it.data?.trip?.hasPickUp!!) {
                            SharedPrefsUtils.setStarted(context, true)
                            ShowDialog(false)
                            refreshData()
                        } else {
                            try {
                                lifecycleScope.launch(Dispatchers.IO) {

                                    SharedPrefsUtils.setHastrip(this@Dashboard, true)

                                    if ((tripstatus?.isEts == true || tripstatus?.isMultiple == true) && SharedPrefsUtils.getHastrip(this@Dashboard)) {
                                        startETALocationUpdates()
                                    }

                                }
                            } catch (e: Exception) {
                                LogUtils.e(
                                    "error requestLiveTrip onStep",
                                    CommonUtil.getException(e)
                                )
                            }
                        }


                    } else {

                        ShowDialog(false)
                        showAlerter("Alert", it.data?.message.toString())
                    }
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "driverstatus ERROR")
                }

                else -> {}
            }

        }

        // This is the multi-user version of the no-show result and follows the same steps, except
        // that it does not check responsestatus.
        dashboardViewModel.callmultiUserNoShow.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    SharedPrefsUtils.setGeoFenceStatus(context, "Employee_Pickup")
                    val value: String? = SharedPrefsUtils.getGeoFenceStatus(context)
                    if (value != null && it.data?.trip?.employees != null) {
                        SharedPrefsUtils.setGeofenceDestLat(
                            context,
                            it.data?.trip?.destination?.location?.lat
                        )
                        SharedPrefsUtils.setGeofenceDestLng(
                            context,
                            it.data?.trip?.destination?.location?.lng
                        )
                        changeGeofenceLocation(
                            value,
                            tripstatus?.employees
                        )
                    }
                    if (it.data?.trip?.hasPickUp!!) {
                        SharedPrefsUtils.setStarted(context, true)
                        ShowDialog(false)
                        refreshData()
                    } else {
                        try {
                            lifecycleScope.launch(Dispatchers.IO) {

                                SharedPrefsUtils.setHastrip(this@Dashboard, true)

                                if ((tripstatus?.isEts == true || tripstatus?.isMultiple == true) && SharedPrefsUtils.getHastrip(this@Dashboard)) {
                                    startETALocationUpdates()
                                }

                            }
                        } catch (e: Exception) {
                            LogUtils.e(
                                "error requestLiveTrip onStep",
                                CommonUtil.getException(e)
                            )
                        }
                    }
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "driverstatus ERROR")
                }

                else -> {}
            }
        }

        dashboardViewModel.tripDropped.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    // The status must be non-null. Only a name containing Driver Started, in any
                    // case, starts speed tracking and the drop flow; any other status just closes
                    // the progress dialog.
                    if (java.lang.String.valueOf(it.data?.status!!.name).contains(
                            "Driver Started",
                            ignoreCase = true
                        )
                    ) {
                        doSpeedCalculation()
                        ViewCompat.setBackgroundTintList(
                            binding.driverStatusTv,
                            ColorStateList.valueOf(Color.parseColor("#00b300"))
                        )
                        binding.driverStatusTv.text = "Driver Started"

                        SharedPrefsUtils.clearAllSpeed(context)
                        SharedPrefsUtils.clearAllETA(context)
                        SharedPrefsUtils.setHastrip(context, true)

                        SharedPrefsUtils.setTripStatus(context, "dropStarted")

                        // An empty startRouteInfo means a single drop, so ETA is worked out
                        // straight to the trip destination. Otherwise the route is stored for the
                        // multi-stop flow. A null startRouteInfo takes the else branch and stores
                        // no route.
                        if (it.data?.trip?.startRouteInfo?.size == 0) {
                            singlePersonETA(
                                it.data?.trip?.destination?.location?.lat,
                                it.data?.trip?.destination?.location?.lng,
                                it.data?.trip?.direction?.duration,
                                first = false,
                                last = false,
                                distance = it.data?.trip?.direction?.distance
                            )
                        } else {
                            SharedPrefsUtils.setSingleTrip(context, false)
                            if (it.data?.trip != null && it.data?.trip?.startRouteInfo != null) {
                                SharedPrefsUtils.saveRouteArray(
                                    context, "Route_Array",
                                    it.data?.trip?.startRouteInfo!!
                                )
                            }
                        }

                    }
                    ShowDialog(false)
                }

                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }

                else -> {}
            }
        }
        dashboardViewModel.toStartTrip.observe(this) {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (java.lang.String.valueOf(it.data?.status!!.name).contains(
                            "Driver Started",
                            ignoreCase = true
                        )
                    ) {
                        doSpeedCalculation()
                        ViewCompat.setBackgroundTintList(
                            binding.driverStatusTv,
                            ColorStateList.valueOf(Color.parseColor("#00b300"))
                        )
                        // Starting a pickup marks the geofence as Arrived and the trip status as
                        // pickupStarted.
                        SharedPrefsUtils.setGeoFenceStatus(context, "Arrived")
                        SharedPrefsUtils.setHastrip(context, true)

                        SharedPrefsUtils.setTripStatus(context, "pickupStarted")

                        binding.driverStatusTv.text = "Driver Started"
                    } else {
                        binding.driverStatusTv.text = it.data?.status?.name
                    }


                    ShowDialog(false)
                }

                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }

                else -> {}
            }
        }

        dashboardViewModel.toStartMultiUserTrip.observe(this) {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if ((java.lang.String.valueOf(it.data?.status!!.name)).contains(
                            "Driver Started",
                            ignoreCase = true
                        )
                    ) {
                        ViewCompat.setBackgroundTintList(
                            binding.driverStatusTv,
                            ColorStateList.valueOf(Color.parseColor("#00b300"))
                        )
                        SharedPrefsUtils.setHastrip(context, true)
                        // Both isEts and isMultiple must be non-null in the response; a null value
                        // throws.
                        setIsSingle(it.data?.trip?.isEts!!, it.data?.trip?.isMultiple!!)
                        SharedPrefsUtils.setGeoFenceStatus(context, "Arrived")
                        // Service type 2 follows the drop flow: audio for Indigo trips, cleared
                        // ETA, dropStarted and a stored route. Every other service type is treated
                        // as a pickup.
                        if (it.data?.trip?.serviceType == 2) {
                            if (SharedPrefsUtils.isIndigo(context)) {
                                SharedPrefsUtils.setPlayAudio(context, true)
                                callAudio("Drop")
                            }

                            SharedPrefsUtils.clearAllETA(context)
                            SharedPrefsUtils.setTripStatus(
                                context,
                                "dropStarted"
                            )
                            if (it.data?.trip?.startRouteInfo?.size != 0) {
                                SharedPrefsUtils.saveRouteArray(
                                    context, "Route_Array",
                                    it.data?.trip?.startRouteInfo!!
                                )
                            }
                        } else {
                            SharedPrefsUtils.setTripStatus(context, "pickupStarted")

                        }
                        binding.driverStatusTv.text = "Driver Started"

                    } else {
                        binding.driverStatusTv.text = it.data?.status?.name
                    }
                    ShowDialog(false)
                }

                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }

                else -> {}
            }
        }
        dashboardViewModel.multiuserPickup.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {

                    LogUtils.e("trip picked api " + "SUCCESS", it.data)

                    SharedPrefsUtils.setGeoFenceStatus(context, "Employee_Pickup")
                    val value: String? = SharedPrefsUtils.getGeoFenceStatus(context)
                    if (value != null) {
                        SharedPrefsUtils.setGeofenceDestLat(
                            context,
                            it.data?.trip?.destination?.location?.lat
                        )
                        SharedPrefsUtils.setGeofenceDestLng(
                            context,
                            it.data?.trip?.destination?.location?.lng
                        )
                        if (it.data?.trip?.employees != null) {
                            changeGeofenceLocation(value, it.data?.trip?.employees)
                        }
                    }
                    // hasPickUp must be non-null. A Drop trip with no pickups left goes to the end
                    // stage, either marshal end verification or ETA updates. Otherwise the trip
                    // data is reloaded.
                    if (!it.data?.trip?.hasPickUp!! && it.data?.trip?.triptype.equals(
                            "Drop"
                        )
                    ) {
                        lifecycleScope.launch(Dispatchers.IO) {

                            if (tripstatus?.marshalEnabled == true) {
                                SharedPrefsUtils.setMarshalVerifyStatus(
                                    this@Dashboard,
                                    "end"
                                )

                            } else {
                                if ((tripstatus?.isEts == true || tripstatus?.isMultiple == true) && SharedPrefsUtils.getHastrip(
                                        this@Dashboard
                                    )
                                ) {
                                    startETALocationUpdates()
                                }

                            }
                            updateTripView()
                            tripstatus?.status?.id?.let { id ->
                                SharedPrefsUtils.setDriver_status(
                                    this@Dashboard,
                                    id
                                )
                            }
                        }
                    } else {
                        refreshData()
                    }


                }

                StatusCodes.ERROR -> {
                    Log.e("track", "driverstatus ERROR")
                }

                else -> {}
            }
        }

        scheduleViewModel.arrived.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {

                    ViewCompat.setBackgroundTintList(
                        binding.driverStatusTv,
                        ColorStateList.valueOf(Color.parseColor("#18a4d7"))
                    )

                    isArrived = true
                    SharedPrefsUtils.setGeoFenceStatus(context, "Arrived")
                    // The server's status name is used, with Arrived when it is missing.
                    binding.driverStatusTv.text = it.data?.trip?.status?.name ?: "Arrived"

                    refreshData()

                    ShowDialog(false)
                }

                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }

                else -> {}
            }
        }

        dashboardViewModel.driverstatus.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "driverstatus SUCCESS")
                    if (it.data?.responsestatus == 200) {
                        driverstatus = it.data!!
                        binding.navView.menu.findItem(R.id.attendance)
                            .setVisible(it.data?.driver?.attendance!!)
                        it.data?.driver?.let { driver ->
                            SharedPrefsUtils.setUser_name(context, driver.name)
                            SharedPrefsUtils.setUser_avatar(context, driver.photo)
                            loadAvatar()
                        }
                        // While on a trip the trip panel is left as is, and only the off-trip view
                        // is redrawn.
                        if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                            refreshView()
                        }
                    }
                    // Live and document status are requested after every successful driver status
                    // result, including non-200 ones.
                    dashboardViewModel.getLiveStatus()

                    dashboardViewModel.getDocumentStatus()
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "driverstatus ERROR")
                }

                else -> {}
            }
        }
        dashboardViewModel.fcm_update.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "fcm_update SUCCESS")
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
                    SharedPrefsUtils.setFcmUpdated(context, true)
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "fcm_update ERROR")
                }

                else -> {}
            }
        }

        dashboardViewModel.tripaccept.observe(this) {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        if (it.data?.trip != null) {
                            // The last known position is stored as the ended position before the
                            // new trip replaces the local one.
                            lifecycleScope.launch(Dispatchers.IO) {
                                App.instance?.context?.let {
                                    SharedPrefsUtils.setEndedLat(
                                        it,
                                        SharedPrefsUtils.getLat(it)
                                    )
                                }
                                App.instance?.context?.let {
                                    SharedPrefsUtils.setEndedLong(
                                        it,
                                        SharedPrefsUtils.getLng(it)
                                    )
                                }
                            }
                            tripstatus = it.data!!.trip

                            // Trip and location prefs from any earlier trip are cleared before the
                            // on-trip flag is set to 1.
                            SharedPrefsUtils.clearTripPrefs(context)
                            SharedPrefsUtils.clearLocationPrefs(context)
                            SharedPrefsUtils.setOnTripStatus(context, 1)

                            it.data?.trip?.status?.id?.let { it1 ->
                                SharedPrefsUtils.setDriver_status(
                                    context,
                                    it1
                                )
                            }
                        }


                    } else {
                        // A refused accept keeps the driver off-trip. refreshView runs in both
                        // cases.
                        SharedPrefsUtils.setOnTripStatus(context, 2)
                        it.data?.message?.let { message -> showAlerter("", message) }
                    }
                    refreshView()
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "tripaccept ERROR")
                    ShowDialog(false)
                }

                else -> {}
            }
        }
        dashboardViewModel.getsettings.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
                    SharedPrefsUtils.setSOSNumber(
                        context, it.data?.settings?.sos
                    )
                    // The server's location interval is stored as a Long for the trip location
                    // updates.
                    it.data?.globalsettings?.locationinterval?.let { interval ->
                        SharedPrefsUtils.setTripLocationInterval(
                            context, interval.toLong()
                        )
                    }
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "getsettings ERROR")
                }

                else -> {}
            }
        }

        // Settings are requested after their observer has been attached above, so the response is
        // not missed.
        dashboardViewModel.getSettings()
        // This is the main sync point. It copies the server's trip limits, flags and routes into
        // SharedPrefsUtils so the speed, ETA and geofence services can read them, and it keeps the
        // local tripstatus in step.
        dashboardViewModel.tripstatus.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus == 200) {
                        if (it.data?.trip != null) {
                            SharedPrefsUtils.setHastrip(context, true)
                            tripstatus = it.data!!.trip
                            Log.d("Status API", Gson().toJson(tripstatus))
                            // The call listener is registered once per trip, and the persisted
                            // flag keeps later refreshes from registering it again. The flag is
                            // cleared when the trip ends, when a trip is cancelled, and when a
                            // status refresh finds no trip.
                            if (!SharedPrefsUtils.isCallListenerEnabled(context)) {
                                callListener()
                            }

                            val speedLimit = it.data?.trip?.speedLimit
                            if (speedLimit != null) {
                                SharedPrefsUtils.setDriverSpeedLimit(context, speedLimit)
                            }

                            val speedBreakLimit = it.data?.trip?.speedBreakLimit
                            if (speedBreakLimit != null) {
                                SharedPrefsUtils.setDriverSpeedBreakLimit(
                                    context,
                                    speedBreakLimit
                                )
                            }

                            val longWaiting = it.data?.trip?.longWaiting
                            if (longWaiting != null) {
                                SharedPrefsUtils.setLongWaitingLimit(context, longWaiting)
                            }

                            val geoFenceRadius = it.data?.trip?.geoFenceRadius
                            if (geoFenceRadius != null) {
                                SharedPrefsUtils.setGeoFenceRadius(context, geoFenceRadius)
                            }
                            val geoFenceEnabled = it.data?.trip?.isGeoFenceEnabled
                            if (geoFenceEnabled != null) {
                                SharedPrefsUtils.setGeoFenceEnabled(context, geoFenceEnabled)
                            }


                            val isIndigo = it.data?.trip?.isIndigo
                            if (isIndigo != null) {
                                SharedPrefsUtils.setIndigo(context, isIndigo)
                            }
                            val triptype = it.data?.trip?.triptype
                            if (triptype != null) {
                                SharedPrefsUtils.setTripType(context, triptype)
                            }

                            val hasPickUp = it.data?.trip?.hasPickUp
                            if (hasPickUp != null) {
                                SharedPrefsUtils.setHasPickup(context, hasPickUp)
                            }
                            // This reads back the flag written just above. When the response had
                            // no geofence flag, the previously stored value decides.
                            if (!SharedPrefsUtils.isGeoFenceEnabled(context)) {
                                removeCircle()
                            }
                            SharedPrefsUtils.setOnTripStatus(context, 1)
                            it.data?.trip?.status?.id?.let { id ->
                                SharedPrefsUtils.setDriver_status(
                                    context,
                                    id
                                )
                            }

                            // For ETS or multiple trips, only a trip type of exactly Pickup maps
                            // to pickupStarted. Every other value, including Drop, maps to
                            // dropStarted.
                            if ((tripstatus?.isEts == true || tripstatus?.isMultiple == true)) {


                                SharedPrefsUtils.setTripStatus(
                                    context,
                                    if (tripstatus?.triptype == "Pickup") "pickupStarted" else "dropStarted"
                                )


                            }
                            // Status id 6 sets marshal verification to start and id 8 sets it to
                            // end. Any other id leaves the stored verification state as it was.
                            if (tripstatus?.status?.id == 6) SharedPrefsUtils.setMarshalVerifyStatus(
                                context,
                                "start"
                            )
                            else if (tripstatus?.status?.id == 8) SharedPrefsUtils.setMarshalVerifyStatus(
                                context,
                                "end"
                            )

                            // For status ids 5 and 6 the on-the-way route is stored as
                            // Route_Array. The Driver Started branch below can overwrite that same
                            // key with startRouteInfo or onTheWayRoute.
                            if (tripstatus?.status?.id == 5 || tripstatus?.status?.id == 6) {
                                it.data?.trip?.onTheWayRoute?.let { it1 ->
                                    SharedPrefsUtils.saveRouteArray(
                                        context, "Route_Array",
                                        it1
                                    )
                                }
                            }
                            // This is an exact, case-sensitive match. The tripDropped and
                            // toStartTrip handlers instead use a case-insensitive contains.
                            if (it.data?.trip!!.status?.name.equals("Driver Started")) {

                                isArrived = false
                                doSpeedCalculation()



                                SharedPrefsUtils.setStarted(context, true)
                                // There are three paths. A trip that is neither ETS nor multiple
                                // is marked single. An ETS or multiple Drop trip loads its drop
                                // route. Any other ETS or multiple trip follows the pickup flow.
                                if (tripstatus?.isEts != true && tripstatus?.isMultiple != true
                                ) {
                                    setIsSingle(false, false)

                                }
                                else if (it.data?.trip?.triptype.equals("Drop")) {
                                    SharedPrefsUtils.clearAllSpeed(context)

                                    SharedPrefsUtils.setEtaSpeedSaved(baseContext, false)

                                    // When startRouteInfo is present it becomes the route and the
                                    // trip is marked single. Otherwise the on-the-way route is
                                    // used, and the single-trip flag is not touched.
                                    if (it.data?.trip?.startRouteInfo != null) {
                                        SharedPrefsUtils.setSingleTrip(context, true)
                                        it.data?.trip?.startRouteInfo?.let { it1 ->
                                            SharedPrefsUtils.saveRouteArray(
                                                context, "Route_Array",
                                                it1
                                            )
                                        }
                                        it.data?.trip?.triptype?.let { it1 -> tripChanges(it1) }
                                    } else {
                                        it.data?.trip?.onTheWayRoute?.let { it1 ->
                                            SharedPrefsUtils.saveRouteArray(
                                                context,
                                                "Route_Array",
                                                it1
                                            )
                                        }
                                    }

                                } else {
                                    if (SharedPrefsUtils.isIndigo(context)) {
                                        callAudio("Pickup")
                                    }


                                    // Both isEts and isMultiple must be non-null in the response
                                    // here; a null value throws.
                                    setIsSingle(
                                        it.data?.trip?.isEts!!,
                                        it.data?.trip?.isMultiple!!
                                    )

                                    // The first-employee-picked flag is set once, when any
                                    // employee has tripstatus 1, and after that the loop is
                                    // skipped on later refreshes. Setting it again for a second
                                    // matching employee writes the same values.
                                    if (!SharedPrefsUtils.isFirstEmployeePicked(context)) {
                                        tripstatus?.employees?.forEach {

                                            // Inside forEach, it is the employee, not the
                                            // response.
                                            if (it.tripstatus == 1) {
                                                SharedPrefsUtils.setFirstEmployeePicked(
                                                    context,
                                                    true
                                                )
                                                SharedPrefsUtils.setEtaSpeedSaved(
                                                    baseContext,
                                                    false
                                                )
                                                SharedPrefsUtils.setETASaved(context, true)

                                            }
                                        }
                                    }

                                    // The destination is stored only when the response carries a
                                    // location. Otherwise the last stored values remain; the end
                                    // and cancel paths reset them to 0.0.
                                    if (it.data?.trip?.tripDestination?.location != null) {
                                        SharedPrefsUtils.setTripDestinationLatitude(
                                            context,
                                            it.data?.trip?.tripDestination?.location?.lat
                                        )
                                        SharedPrefsUtils.setTripDestinationLongitude(
                                            context,
                                            it.data?.trip?.tripDestination?.location?.lng
                                        )
                                    }
                                    // A route is saved only when both onTheWayRoute and
                                    // startRouteInfo are present. The first goes to Route_Array
                                    // and the second to started_route_array.
                                    if (it.data?.trip?.onTheWayRoute != null) {


                                        if (it.data?.trip?.startRouteInfo != null) {
                                            it.data?.trip?.onTheWayRoute?.let { it1 ->
                                                SharedPrefsUtils.saveRouteArray(
                                                    context, "Route_Array",
                                                    it1
                                                )
                                            }
                                            it.data?.trip?.startRouteInfo?.let { it1 ->
                                                SharedPrefsUtils.saveStartedRouteArray(
                                                    context, "started_route_array",
                                                    it1
                                                )
                                            }
                                            it.data?.trip?.triptype?.let { it1 -> tripChanges(it1) }
                                        }


                                    }


                                }
                            }

                            // isArrived is set by the arrived result and cleared when a Driver
                            // Started status comes in. While it is true, a status refresh leaves
                            // the geofence target alone, so the circle stays on the pickup point
                            // the driver reached.
                            if (!isArrived) {
                                val value: String? = SharedPrefsUtils.getGeoFenceStatus(
                                    context
                                )
                                if (value != null && tripstatus?.employees != null) {
                                    SharedPrefsUtils.setGeofenceDestLat(
                                        context,
                                        it.data?.trip?.destination?.location?.lat
                                    )
                                    SharedPrefsUtils.setGeofenceDestLng(
                                        context,
                                        it.data?.trip?.destination?.location?.lng
                                    )
                                    changeGeofenceLocation(
                                        value,
                                        tripstatus?.employees
                                    )
                                }
                            }
                        } else {
                            // A successful response with no trip only drops the on-trip flag; the
                            // locally held tripstatus is left in place.
                            SharedPrefsUtils.setOnTripStatus(context, 2)
                        }

                        // This runs after both branches. ETA updates start only when fromWebApp is
                        // exactly false; true or null stops the ETA service instead. When the
                        // response had no trip, tripstatus is already null, so nothing here runs.
                        if ((tripstatus?.isEts == true || tripstatus?.isMultiple == true) && SharedPrefsUtils.getHastrip(context)) {
                            if (tripstatus?.fromWebApp == false) {
                                startETALocationUpdates()
                            } else {
                                stopETALocationService()
                            }
                        }


                    } else {

                        // A response without a trip clears all trip state. Services and geofence
                        // go first, then the on-trip flag is set to 2 before refreshView, so the
                        // view is drawn in the off-trip layout.
                        SharedPrefsUtils.setGeoFenceEnabled(context, false)
                        isCircleAdded = false

                        clearAllSavedETADetails()

                        removeCircle()
                        stopETALocationService()

                        SharedPrefsUtils.setGeoFenceStatus(context, null)
                        SharedPrefsUtils.setTripType(context, "")
                        stopSpeedService()
                        SharedPrefsUtils.setStarted(context, false)
                        SharedPrefsUtils.setIndigo(context, false)
                        SharedPrefsUtils.setGeoFenseReached(context, "")
                        SharedPrefsUtils.setMarshalVerifyStatus(context, "")
                        SharedPrefsUtils.setTripDestinationLatitude(context, 0.0)
                        SharedPrefsUtils.setTripDestinationLongitude(context, 0.0)

                        callStateListenerHelper.stopListening()




                        SharedPrefsUtils.setCallListenerEnabled(context, false)
                        SharedPrefsUtils.setOnTripStatus(context, 2)
                        tripstatus = null
                        removeInflateView()
                        dash_bottom_layout = null
                        refreshView()
                        // Off trip, the live-status toggle is shown in place of the trip status
                        // label.
                        binding.driverStatusBt.visibility = View.VISIBLE
                        binding.driverStatusTv.visibility = View.GONE
                    }
                    // While a trip is active the view is redrawn again after all the prefs above
                    // have been written.
                    if (SharedPrefsUtils.isOnTripStatus(context) == 1) refreshView()
                    // Every trip status result ends by asking for the driver status. That result
                    // then asks for live status and document status, so one status refresh fans
                    // out into all four requests in this order.
                    dashboardViewModel.getDriverStatus()
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "tripstatus ERROR")
                }

                else -> {}
            }
        }
        dashboardViewModel.tripend.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "trip end SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        SharedPrefsUtils.clearAllSpeed(context)
                        SharedPrefsUtils.clearAllETA(context)
                        SharedPrefsUtils.setETASaved(baseContext, true)
                        stopSpeedService()
                        stopETALocationService()
                        // Here the end media call runs on IO, unlike in the ETS end handler.
                        lifecycleScope.launch(Dispatchers.IO) { endMedia() }
                        callStateListenerHelper.stopListening()
                        SharedPrefsUtils.setCallListenerEnabled(context, false)
                        // The whole end response is handed to TripEndActivity under the key
                        // tripdata.
                        startActivity(
                            Intent(
                                context,
                                TripEndActivity::class.java
                            ).putExtra("tripdata", it.data)
                        )
                    } else {
                        it.data?.message?.let { message ->
                            showAlerter("", message)
                        }
                        // On failure or error the trip view is redrawn from the unchanged local
                        // trip.
                        updateTripView()
                    }
                }

                StatusCodes.ERROR -> {
                    updateTripView()
                    ShowDialog(false)
                }

                else -> {}
            }
        }
        dashboardViewModel.tripstarted.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        if (it.data?.trip != null) {
                            SharedPrefsUtils.setOnTripStatus(context, 1)
                            tripstatus = it.data!!.trip
                            Log.e("started", Gson().toJson(tripstatus))
                            LogUtils.e("Driver Status", it.data?.trip!!.status?.name)
                            if (tripstatus?.status?.name.equals("Driver Started")) {
                                doSpeedCalculation()
                            }
                            lifecycleScope.launch(Dispatchers.IO) {
                                SharedPrefsUtils.setStarted(this@Dashboard, true)
                                if (tripstatus?.marshalEnabled == true) {

                                    SharedPrefsUtils.setMarshalVerifyStatus(
                                        this@Dashboard,
                                        "start"
                                    )


                                }
                            }
                            updateTripView()
                            tripstatus?.status?.id?.let { it2 ->
                                SharedPrefsUtils.setDriver_status(
                                    context, it2
                                )
                            }
                        }
                    } else {
                        it.data?.message?.let { it1 -> showAlerter("", it1) }
                    }

                }

                StatusCodes.ERROR -> {
                    Log.e("track", "tripstarted ERROR")
                    ShowDialog(false)
                }

                else -> {}
            }
            // The observer for starting a trip without OTP is attached from inside this callback,
            // so it is only listening after a trip-started result has arrived.
            dashboardViewModel.tripStartNoOtp.observe(this, tripStartNoOtpObserver(this))
        }
        dashboardViewModel.changedestination.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "changedestination SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        // The destination picked before the request is applied only on 200 and
                        // only if place is still set.
                        place?.let {
                            tripstatus?.destination?.address = place?.address
                            tripstatus?.destination?.location?.lat = place?.latLng?.latitude
                            tripstatus?.destination?.location?.lng = place?.latLng?.longitude

                            updateTripView()
                        }
                    } else {
                        it.data?.message?.let { message -> showAlerter("", message) }
                    }
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "changedestination ERROR")
                    ShowDialog(false)
                }

                else -> {}
            }
        }
        dashboardViewModel.cancelreason.observe(this) {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
                    cancelReason = it.data!!.reasons
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "cancelreason ERROR")
                }

                else -> {}
            }
        }
        dashboardViewModel.tripcancel.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }

                    // Local trip state is dropped before the dialog is shown, so the screen is
                    // already off-trip while the dialog is open. The dialog's continue step then
                    // clears the remaining services and prefs.
                    SharedPrefsUtils.setOnTripStatus(context, 2)
                    tripstatus = null
                    refreshView()
                    // The response message must be non-null, or building this dialog throws.
                    CustomDialog1(
                        context,
                        false,
                        "Trip Cancelled",
                        it.data?.message!!,
                        tripCancelDialogListener(this)
                    ).show()
                }

                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    Log.e("track", "tripcancel ERROR")
                }

                else -> {}
            }
        }
        dashboardViewModel.livestatus.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        LogUtils.e("LiveStatus ==>", it.data)

                        // The location service starts whatever the live status is; only the stored
                        // live status and the hint differ.
                        if (it.data?.livestatus != 0) {
                            startLocationService()
                        } else {
                            startLocationService()
                            LogUtils.e("ll", SharedPrefsUtils.isOnTripStatus(context))
                            SharedPrefsUtils.isOnTripStatus(context)
                        }

                        it.data?.livestatus?.let { it1 ->
                            SharedPrefsUtils.setLiveStatus(
                                context,
                                it1
                            )
                        }

                        // When location is off and no resolution is pending, the settings prompt
                        // is built before the service restarts.
                        if (!CommonUtil.isLocationEnabled(context)) {
                            if (resolvableApiException == null) {
                                buildlocationsettings()
                                startLocationService()
                            }
                        }

                        // The online hint changes only off-trip, but the toggle always reflects
                        // the returned live status.
                        if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                            changeOnlineHint(it.data?.livestatus == 1)
                        }
                        binding.driverStatusBt.setLiveStatus(it.data?.livestatus == 1)
                    } else if (it.data?.responsestatus == 204) {
                        if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                            changeOnlineHint(it.data?.livestatus == 1)
                        }
                        binding.driverStatusBt.setLiveStatus(it.data?.livestatus == 1)
                        // isOnlineStatusDisplayed limits the 204 message and other-code messages
                        // to one dialog per screen instance.
                        if (!isOnlineStatusDisplayed) {
                            isOnlineStatusDisplayed = true
                            CustomDialog1(
                                context,
                                false,
                                "Alert",
                                it.data?.message!!,
                                onlineStatusDialogListener(this)
                            ).show()
                        }
                    } else {
                        if (!isOnlineStatusDisplayed) {
                            isOnlineStatusDisplayed = true
                            it.data?.message?.let { it1 ->
                                CustomDialog1(
                                    context,
                                    false,
                                    "Alert",
                                    it1, liveStatusDialogListener(this)
                                ).show()
                            }
                        }
                    }
                }

                StatusCodes.ERROR -> {
                    // On error the toggle is restored from the last stored live status.
                    binding.driverStatusBt.setLiveStatus(SharedPrefsUtils.getLiveStatus(context) == 1)
                    ShowDialog(false)
                    Log.e("track", "livestatus ERROR")
                }

                else -> {}
            }
        }


        dashboardViewModel.tripreject.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                }

                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    Log.e("track", "tripreject ERROR")
                }

                else -> {}
            }
        }


        dashboardViewModel.document_status.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
                    updateNavMenuStatus(it.data!!.documentStatus)
                }

                else -> {}
            }
        }

        dashboardViewModel.logout.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
                    // Logout clears all prefs and sockets, then opens Welcome as a new task so the
                    // back stack is dropped.
                    SharedPrefsUtils.clearSharedPreferences(context)
                    App.instance?.clearLoginSocket()
                    App.instance?.clearTripSocket()
                    App.instance?.clearChatSocket()
                    App.instance?.deleteLoginSocket()
                    App.instance?.deleteTripSocket()
                    App.instance?.deleteChatSocket()
                    lifecycleScope.launch(Dispatchers.IO) {
                        App.instance?.context?.let { SharedPrefsUtils.clearAllSpeed(it) }
                        App.instance?.context?.let { SharedPrefsUtils.clearAllETA(it) }
                    }
                    stopLocationService()

                    val intent = Intent(context, Welcome::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }

                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }

                else -> {}
            }
        }

        dashboardViewModel.chatCount.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
                    it.data?.chatCount?.let { count -> updateNavChatCount(count) }
                }

                else -> {}
            }
        }

        dashboardViewModel.log.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
                    // A logged entry appends a newline to the stored log and resets trip,
                    // geofence, ETA and speed state off the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        App.instance?.context?.let {
                            SharedPrefsUtils.setLog(
                                it, SharedPrefsUtils.getLog(it) + "\n"
                            )
                        }
                        App.instance?.context?.let {
                            SharedPrefsUtils.setTripStatus(
                                it, ""
                            )
                        }
                        App.instance?.context?.let {
                            SharedPrefsUtils.setGeoFenseReached(
                                it, ""
                            )
                        }
                        App.instance?.context?.let {
                            SharedPrefsUtils.clearAllETA(
                                it
                            )
                        }
                        App.instance?.context?.let {
                            SharedPrefsUtils.clearAllSpeed(
                                it
                            )
                        }
                        App.instance?.context?.let {
                            SharedPrefsUtils.setEtastatus(
                                it, false
                            )
                        }

                    }
                }

                else -> {}
            }
        }

        dashboardViewModel.halt_trip.observe(this) {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    it.data?.message?.let { message -> showAlerter("", message) }
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
                    refreshData()

                }

                StatusCodes.ERROR -> {

                    ShowDialog(false)
                }

                else -> {}
            }
        }

        dashboardViewModel.tripPicked.observe(this) {
            run {
                when (it.statusCodes) {
                    StatusCodes.SUCCESS -> {

                        SharedPrefsUtils.setGeoFenceStatus(context, "Employee_Pickup")
                        val value: String? = SharedPrefsUtils.getGeoFenceStatus(context)
                        if (value != null && it.data?.trip?.employees != null) {
                            SharedPrefsUtils.setGeofenceDestLat(
                                context,
                                it.data?.trip?.destination?.location?.lat
                            )
                            SharedPrefsUtils.setGeofenceDestLng(
                                context,
                                it.data?.trip?.destination?.location?.lng
                            )
                            changeGeofenceLocation(
                                value,
                                tripstatus?.employees
                            )
                        }
                        if (!it.data?.trip?.hasPickUp!! && it.data?.trip?.triptype.equals(
                                "Drop"
                            )
                        ) {
                            lifecycleScope.launch(Dispatchers.IO) {

                                if (tripstatus?.marshalEnabled == true) {
                                    SharedPrefsUtils.setMarshalVerifyStatus(
                                        this@Dashboard,
                                        "end"
                                    )

                                } else {

                                    if ((tripstatus?.isEts == true || tripstatus?.isMultiple == true) && SharedPrefsUtils.getHastrip(
                                            this@Dashboard
                                        )
                                    ) {
                                        startETALocationUpdates()
                                    }


                                }
                                updateTripView()
                                tripstatus?.status?.id?.let { id ->
                                    SharedPrefsUtils.setDriver_status(
                                        this@Dashboard,
                                        id
                                    )
                                }
                            }
                        } else {
                            // tripActionBt is lateinit and may not exist yet when this result
                            // arrives, so it is checked first.
                            if (::tripActionBt.isInitialized){
                                tripActionBt.showLoading(true)
                            }
                            refreshData()
                        }


                    }

                    StatusCodes.ERROR -> {
                        Log.e("track", "driverstatus ERROR")
                    }

                    else -> {}
                }
            }
        }


    }
}
