package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.bottomsheet.BackgroundPermissionSheet
import com.dravirix.taskidriver.cab.components.dashboard.model.Route
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListenerHelper
import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.cab.components.schedule.ScheduleTripsItem
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import io.socket.client.Socket
import org.json.JSONObject

/**
 * Activity that also acts as the map, live-status, GPS, connectivity, drawer and call-state
 * listener, so those callbacks all arrive here.
 */
class Dashboard : BaseActivity(), OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback, LiveStatusChangeListener, BaseActivity.GPSChangeListener,
    BaseActivity.InternetConnectivityListener, NavigationView.OnNavigationItemSelectedListener, CallStateListener {

    companion object

    internal var backgroundPermissionSheet: BackgroundPermissionSheet? = null
    private lateinit var callStateListenerHelper: CallStateListenerHelper
    private val BACKGROUND_REQUEST_CODE: Int
    internal lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var marshalClyt: LinearLayout
    private var resolvableApiException: ResolvableApiException? = null
    private lateinit var scheduleList: MutableList<ScheduleTripsItem>
    private var mediaPlayer: MediaPlayer? = null
    internal var tripstatus: Trip? = null
    private  lateinit var upcoming_parent : LinearLayout
    private val readImagePermission: String
    private val requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Plays the start alert once with no looping. endMedia() is what stops and frees the player.
     */
    fun startWithMedia() {
        mediaPlayer = MediaPlayer.create(applicationContext, R.raw.driver_started_alert)
        mediaPlayer?.setVolume(1f, 1f)
        mediaPlayer?.isLooping = false
        mediaPlayer?.start()
    }

    /**
     * Stops, releases and clears the player, so a second call, or a call before any playback, does
     * nothing.
     */
    fun endMedia() {
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * The alert plays only while the stored audio flag is set, and the flag is cleared right
     * after, so it plays at most once until the flag is set again. For "Pickup" it also needs at
     * least one employee with tripstatus 1. A null trip or employee list means no sound.
     */
    fun callAudio(tripType: String) {
        if (tripType == "Pickup") {
            val isAnyEmployeePickUp: Boolean? = tripstatus?.employees?.any { employee ->
                employee.tripstatus == 1
            }
            isAnyEmployeePickUp?.let { isPickedUp ->
                if (isPickedUp) {
                        if (SharedPrefsUtils.isAudioPlayed(context)) {
                            startWithMedia()
                            SharedPrefsUtils.setPlayAudio(context, false)
                        }

                }
            }
        } else {
            if (SharedPrefsUtils.isAudioPlayed(context)) {
                startWithMedia()
                SharedPrefsUtils.setPlayAudio(context, false)
            }
        }
    }

    /**
     * Statuses 5, 6 and 7 show the marshal layout unless a marshal is assigned, which means
     * hasMarshal is true and marshal is non-null. Status 8 always hides it. Any other or null
     * status leaves the visibility unchanged.
     */
    fun marshalBtn(trip: Trip) {
        val marshalAssignStatus = trip.status?.id
        when (marshalAssignStatus) {
            5 -> {
                marshalClyt.visibility =
                    if (trip.hasMarshal == true && trip.marshal != null) {
                        LinearLayout.GONE
                    } else {
                        LinearLayout.VISIBLE
                    }
            }

            6 -> {
                marshalClyt.visibility =
                    if (trip.hasMarshal == true && trip.marshal != null) {
                        LinearLayout.GONE
                    } else {
                        LinearLayout.VISIBLE
                    }
            }

            8 -> {
                marshalClyt.visibility = LinearLayout.GONE
            }

            7 -> {
                marshalClyt.visibility =
                    if (trip.hasMarshal == true && trip.marshal != null) {
                        LinearLayout.GONE
                    } else {
                        LinearLayout.VISIBLE
                    }
            }

            else -> {

            }
        }
    }

    //call
    fun callListener() {
            // Without READ_PHONE_STATE this only requests it with code 100. Listening starts, and
            // the enabled flag is saved, only when the permission is already granted.
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request phone state permission dynamically if not already granted
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.READ_PHONE_STATE), 100
                )
            } else {
                // Start listening for call state changes if permission is already granted
                callStateListenerHelper.startListening()
                SharedPrefsUtils.setCallListenerEnabled(context,true)
            }
    }

    //ETA SHARED PREFERENCES
    fun singlePersonETA(
        lat: Double?,
        lng: Double?,
        duration: Int?,
        isEts: Boolean,
        isMultiple: Boolean,
        distance: Double?
    ) {
        // The trip flag and the destination are written even when lat or lng is null. Minutes and
        // distance are written only when both are present, so otherwise the earlier values stay.
        SharedPrefsUtils.setHastrip(context, true)
        SharedPrefsUtils.setDestinationLatitude(context, lat)
        SharedPrefsUtils.setDestinationLongitude(context, lng)
        if (duration != null && distance != null) {
            SharedPrefsUtils.setRouteInfoMinutes(context, duration)
            SharedPrefsUtils.setRouteInfoDistance(context, distance)
        }
    }

    //location service
    internal fun startLocationService() {
        LogUtils.e("track", "startlocationservice")
        try {
            // Starts only when the service is not running and the updates flag is off. The flag is
            // set before starting, so repeated calls do not start the service twice.
            if (!CommonUtil.isMyServiceRunning(
                    context, LocationUpdatesService::class.java
                ) &&
                !SharedPrefsUtils.requestingLocationUpdates(context)
            ) {
                if (ActivityCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Without fine location this returns without starting and without asking.
                    return
                }

                SharedPrefsUtils.setRequestingLocationUpdates(context, true)
                val intent = Intent(this, LocationUpdatesService::class.java)
                this.startForegroundService(intent)
            }
        } catch (e: java.lang.Exception) {
            CommonUtil.getException(e)
        }
    }

    private fun stopLocationService() {
        LogUtils.e("track", "stopLocationService")
        try {
            // The updates flag is reset only when the service is found running.
            if (CommonUtil.isMyServiceRunning(context, LocationUpdatesService::class.java)) {
                stopService(Intent(this, LocationUpdatesService::class.java))
                SharedPrefsUtils.setRequestingLocationUpdates(context, false)
            }
        } catch (e: java.lang.Exception) {
            CommonUtil.getException(e)
        }
    }

    private fun askNotificationPermission() {
        // Notification permission exists from API 33 on. When a rationale should be shown, nothing
        // is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {

                } else {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    private fun checkMediaPermissions() {
        ContextCompat.checkSelfPermission(
            this, readImagePermission
        )
    }

    fun tripChanges(tripType: String) {
        // Drop trips rebuild each stored route into a new Route and then replace the saved array.
        // A null entry ends in NullPointerException at the !! below.
        if (tripType.equals("Drop")) {
            val list: MutableList<Route>? =
                SharedPrefsUtils.getRouteArray(context, "Route_Array")
            if (list != null) {
                val newList: MutableList<Route> = ArrayList()
                var i = 0
                while (i < list.size) {
                    val route: Route? = list[i] as Route?
                    val newRoute = route?.let { Route(it.duration, it.distance, userID = it.userID,tripStatus = it.tripStatus, dataFrom =  it.dataFrom, location =  it.location, transportBookingId =  it.transportBookingId, loginTime =  it.loginTime, logoutTime =  it.logoutTime) }
                    newList.add(newRoute!!)
                    i++
                }
                SharedPrefsUtils.clearAllRoutes(baseContext)
                SharedPrefsUtils.saveRouteArray(baseContext, "Route_Array", newList)
            }
        } else {
            addNotPickedLocations()
        }
    }

    /**
     * Builds the new route array from started routes with tripStatus 1 or -1, followed by pending
     * routes with tripStatus 0. For example, started [A(1), B(0)] and routes [C(0), D(1)] give [A,
     * C]. If either stored list is null, nothing is saved.
     */
    fun addNotPickedLocations() {
        val routeListA: MutableList<Route>? = SharedPrefsUtils.getRouteArray(getContext(), "Route_Array")
        val routeListStarted: MutableList<Route>? = SharedPrefsUtils.getStartedRouteArray(getContext(), "started_route_array")
        val combinedList: MutableList<Route> = ArrayList()

        routeListA?.let { listA ->
            routeListStarted?.let { listStarted ->
                for (startedRoute in listStarted) {
                    if (startedRoute.tripStatus == 1 || startedRoute.tripStatus == -1) {
                        LogUtils.e("started.tripStatus == -1", startedRoute)
                        combinedList.add(Route(startedRoute.duration, startedRoute.distance, userID = startedRoute.userID, tripStatus = startedRoute.tripStatus, dataFrom = startedRoute.dataFrom, location = startedRoute.location, transportBookingId = startedRoute.transportBookingId, loginTime = startedRoute.loginTime, logoutTime = startedRoute.logoutTime))
                    }
                }
                for (route in listA) {
                    if (route.tripStatus == 0) {
                        combinedList.add(Route(route.duration, route.distance, userID = route.userID, tripStatus = route.tripStatus, dataFrom = route.dataFrom, location = route.location, transportBookingId = route.transportBookingId, loginTime = route.loginTime, logoutTime = route.logoutTime))
                    }
                }
                // The old array is cleared before the combined list is saved in its place.
                SharedPrefsUtils.clearAllRoutes(baseContext)
                SharedPrefsUtils.saveRouteArray(baseContext, "Route_Array", combinedList)
            }
        }
    }

    /**
     * Works through the requirements in order and handles only the first unmet one per call: fine
     * location, then background location (API 29+), then location settings, then phone state. Only
     * when all are met does it set the interval and navigate.
     */
    internal fun checkTripPermissions() {
        val preciseLocationGranted =
            PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val backgroundAsked = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        if (!preciseLocationGranted) {
            // The null check keeps the sheet from being stacked. It cannot be cancelled, so the
            // user must respond to it.
            if (backgroundPermissionSheet == null) {
                backgroundPermissionSheet = BackgroundPermissionSheet.newInstance()
                backgroundPermissionSheet?.isCancelable = false
                backgroundPermissionSheet?.show(
                    supportFragmentManager,
                    "background_permission"
                )
            }
        } else if (backgroundAsked && ActivityCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The background permission is requested only when OK is pressed.
            dialog = CustomDialog1(
                context, false, "Background Location permission needed",
                "Allow taSki Driver to access this device's location 'ALL THE TIME'",
                object : Interfaces.CustomDialog1Listener {
                    override fun onOk() {
                        ActivityCompat.requestPermissions(
                            this@Dashboard,
                            arrayOf(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                            BACKGROUND_REQUEST_CODE
                        )
                        dialog.dismiss()
                    }
                })
            dialog.show()
        } else if (!CommonUtil.isLocationEnabled(context) && resolvableApiException==null) {
           buildlocationsettings()
        } else if (ActivityCompat.checkSelfPermission(
                this, android.Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
           checkTelephonePermission()
        } else {
           //start navigation
           if (SharedPrefsUtils.getLiveStatus(context)==1){
               // While live the interval is 30000 ms (30 s). When neither live nor on a trip it is
               // 120000 ms (2 min). On a trip but not live, the interval is left as it is.
               SharedPrefsUtils.setETALocationInterval(context, 30000L)
               startLocationService()
           }else if (SharedPrefsUtils.isOnTripStatus(context)==1){

           }else{
               SharedPrefsUtils.setETALocationInterval(context, 120000L)
           }
           if (SharedPrefsUtils.isOnTripStatus(context)==1){
               startNavigation()
           }
        }
    }
    //refresh
    internal fun refreshData() {
        dashboardViewModel.getTripStatus()
    }

    private fun initAssignEventListeners() {
        try {
            val appInstance = App.getInstance()
            if (appInstance != null) {
                val mSocket: Socket? = appInstance.getLoginSocket(baseContext)
                // off() with no arguments removes every listener on the login socket, so repeated
                // calls do not stack newTripAssign handlers.
                mSocket?.off()
            }
            val appInstances = App.getInstance()
            appInstances?.getLoginSocket(baseContext)?.on("newTripAssign"
            ) { args ->
                try {
                    val appInstan = App.getInstance()
                    appInstan?.getLoginSocket(baseContext)?.id()
                    LogUtils.e("LoginSocket", "newTripAssign Dashboard" + args[0].toString())
                    // Socket callbacks run off the main thread, so view changes are posted to the
                    // UI thread.
                    runOnUiThread {
                        // scheduleList is lateinit and may not be assigned yet, so it is checked
                        // before clearing.
                        if (::scheduleList.isInitialized) {
                            scheduleList.clear()
                        }
                        // An empty array payload hides the upcoming panel. Any other payload is
                        // parsed as a single trip object.
                        if (args[0].toString() == "[]") {
                            upcoming_parent.visibility = View.GONE
                        } else {
                            val jsonObject = JSONObject(args[0].toString())
                            val gson = Gson()
                            val object1=gson.fromJson(jsonObject.toString(), ScheduleTripsItem::class.java)
                            showUpcomingData(object1)
                        }
                    }
                } catch (e: Exception) {
                    CommonUtil.getException(e)
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtils.e(CommonUtil.getException(e))
        }
    }

}
