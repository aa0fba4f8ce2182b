package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.demodriver.EtsModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationData
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationViewModelSingleton
import com.dravirix.taskidriver.cab.components.dashboard.model.NoTripLocation
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListenerHelper
import com.dravirix.taskidriver.cab.components.dashboard.service.RoutingInfoService
import com.dravirix.taskidriver.cab.components.dashboard.service.SpeedAndBrakingDetector
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.databinding.MockPermissionBinding
import com.dravirix.taskidriver.databinding.NavHeaderMainBinding
import com.dravirix.taskidriver.databinding.SwipeviewpagerBottomsheetBinding
import com.dravirix.taskidriver.databinding.SwipeviewpagerDeliveryBinding
import com.dravirix.taskidriver.databinding.TripAcceptBinding
import com.dravirix.taskidriver.delivery.components.dashboard.model.CallStatus
import com.dravirix.taskidriver.fcm.NotificationHelper
import com.dravirix.taskidriver.receiver.PhoneUnlockedReceiver
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Main driver screen. It hosts the map and listens for trip status, GPS, connectivity, drawer and
 * phone-call state changes.
 */
class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    LiveStatusChangeListener, BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener {

    private lateinit var binding: DashboardBinding
    private lateinit var tripAcceptBinding: TripAcceptBinding
    private lateinit var swipeviewpagerDeliveryBinding: SwipeviewpagerDeliveryBinding
    private lateinit var mockPermissionBinding: MockPermissionBinding
    private lateinit var swipeviewpagerBottomsheetBinding: SwipeviewpagerBottomsheetBinding
    private lateinit var navHeaderMainBinding: NavHeaderMainBinding
    private var driver_marker: Marker? = null
    lateinit var lat: String
    lateinit var lng: String
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var lastLocation: Location? = null
    private lateinit var helper: NotificationHelper
    private var location: Location? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var pm: PowerManager? = null
    private lateinit var mReceiver: PhoneUnlockedReceiver
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private var noTripLocation: NoTripLocation? = null
    private var callStatus: CallStatus? = null
    private var callStateListenerHelper: CallStateListenerHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this as Activity)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The MapView needs its lifecycle forwarded, starting with onCreate, before getMapAsync
        // can deliver the map.
        binding.googleMap.onCreate(savedInstanceState)
        binding.googleMap.getMapAsync(this as OnMapReadyCallback)
        tripAcceptBinding = TripAcceptBinding.inflate(layoutInflater)
        swipeviewpagerDeliveryBinding = SwipeviewpagerDeliveryBinding.inflate(layoutInflater)
        mockPermissionBinding = MockPermissionBinding.inflate(layoutInflater)
        swipeviewpagerBottomsheetBinding = SwipeviewpagerBottomsheetBinding.inflate(layoutInflater)
        // The drawer's header is bound from child 0 of the NavigationView, so the header layout
        // must stay first.
        navHeaderMainBinding = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))

        defaultView()
        pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Partial wake lock keeps the CPU running while the screen is off. It is acquired with no
        // timeout, so it stays held until release() is called on it.
        wakeLock = pm?.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "MyApp::MyWakelockTag"
        )
        wakeLock?.acquire()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Tied to this lifecycle, so fixes arrive only while the screen is at least started, and
        // the observer is removed on destroy.
        LocationViewModelSingleton.locationLiveData.observe(this as LifecycleOwner) { location ->
            locationEvents(location)
        }
        // Reset persisted flags on every creation so state from an earlier session does not carry
        // over. The driver starts outside the boundary with trip status 0.
        SharedPrefsUtils.setRequestingLocationUpdates(context, false)
        SharedPrefsUtils.setTripRequesting(context, false)
        SharedPrefsUtils.setRequestingLocationUpdatesInActivity(context, false)
        SharedPrefsUtils.setOutsideBoundary(context, true)
        SharedPrefsUtils.setOnTripStatus(context, 0)

        mReceiver = PhoneUnlockedReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_USER_PRESENT)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SHUTDOWN)
        // Catches unlock, screen-off and shutdown broadcasts. Newer Android versions require the
        // export flag when registering a receiver at runtime.
        registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED)

        helper = NotificationHelper(this)
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this as Activity)

        checkUpdate()
        createLocationRequest()
        init()
        // init() must have assigned onBackPressedCallback before this line, or reading the
        // lateinit field throws UninitializedPropertyAccessException.
        onBackPressedDispatcher.addCallback(this as LifecycleOwner, onBackPressedCallback)
        callStateListenerHelper = CallStateListenerHelper(this)
        callStateListenerHelper?.setCallStateListener(this)
    }


    /**
     * Preferences get the coordinates rounded by formatDecimal. The trip event and NoTripLocation
     * get the raw values.
     */
    fun locationEvents(location: Location) {
        val lat = formatDecimal(location.latitude).toDouble()
        val lng = formatDecimal(location.longitude).toDouble()
        SharedPrefsUtils.setLatitude(baseContext, lat)
        SharedPrefsUtils.setLongitude(baseContext, lng)

        getLocation(
            Events.LocationData(
                location.latitude,
                location.longitude,
                location.bearing.toDouble(),
                location.time,
                location.speed,
                lastLocation
            )
        )
        // Only stored here. internetConnectivity is fixed at 1 whatever the actual network state.
        noTripLocation = NoTripLocation(
            LocationData(location.latitude, location.longitude),
            isOutsideBoundary = SharedPrefsUtils.isOutsideBoundary(baseContext),
            tripStatus=SharedPrefsUtils.getLiveStatus(baseContext),
            batteryPercentage = CommonUtil.batteryLevel(baseContext),
            isApp = CommonUtil.isDeviceLocked(baseContext),
            internetConnectivity = 1
        )
    }

    /**
     * Call states go to the trip socket as codes: 1 idle, 2 ringing, 3 off-hook. If the socket is
     * missing or disconnected, the event is dropped, not queued.
     */
    override fun onIdle() {
        val app = App.instance
        val tripSocket = app?.getTripSocket(context)
        if (tripSocket != null) {
        if (tripSocket.connected()) {
            callStatus = CallStatus(SharedPrefsUtils.getTripId(baseContext), 1)
            tripSocket?.emit("callStatus", Gson().toJson(callStatus))
        }else {
            Log.e("Error", "TripSocket is not connected")
        }
    }}

    override fun onRinging(phoneNumber: String?) {
        val app = App.instance
        val tripSocket = app?.getTripSocket(context)
        if (tripSocket != null) {
            if (tripSocket.connected()) {
                callStatus = CallStatus(SharedPrefsUtils.getTripId(baseContext), 2)
                tripSocket?.emit("callStatus", Gson().toJson(callStatus))
            }else {
                Log.e("Error", "TripSocket is not connected")
            }
        }
    }

    override fun onOffHook() {
        val app = App.instance
        val tripSocket = app?.getTripSocket(context)
        if (tripSocket != null) {
            if (tripSocket.connected()) {
                callStatus = CallStatus(SharedPrefsUtils.getTripId(baseContext), 3)
                tripSocket?.emit("callStatus", Gson().toJson(callStatus))
            }else {
                Log.e("Error", "TripSocket is not connected")
            }
        }
    }

    /**
     * The speed service starts only if at least one limit is positive. If all three are 0, nothing
     * starts.
     */
    private fun doSpeedCalculation() {
        val s = SharedPrefsUtils.getDriverSpeedLimit(baseContext)
        val sb = SharedPrefsUtils.getDriverSpeedBreakLimit(baseContext)
        val lw = SharedPrefsUtils.getLongWaitingLimit(baseContext)
        if (s > 0 || sb > 0 || lw > 0) startLocationUpdates()
    }

    private fun startLocationUpdates() {
        LogUtils.e("track", "Start Speed Service")
        try { // Check location permissions
            // Skip if already running, so repeated calls do not start a second instance.
            if (!CommonUtil.isMyServiceRunning(context, SpeedAndBrakingDetector::class.java)) {
                // Without fine location permission the service is silently not started.
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    // Set before starting, so the flag is already true once the service is
                    // running.
                    SharedPrefsUtils.setRequestingSpeedLocationUpdates(context, true)
                    val serviceIntent = Intent(this, SpeedAndBrakingDetector::class.java)
                    // A service started this way must call startForeground soon after it starts,
                    // or the system stops the app.
                    startForegroundService(serviceIntent)
                }
            }

        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    private fun startETALocationUpdates() {
        LogUtils.e("track", "startETALocationUpdates")
        try { // Check location permissions
            if (!CommonUtil.isMyServiceRunning(context, RoutingInfoService::class.java)) {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    val serviceIntent = Intent(this, RoutingInfoService::class.java)
                    startForegroundService(serviceIntent)
                }
            }

        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }


    /**
     * Saved ETA details are cleared only when the routing service is actually running.
     */
    private fun stopETALocationService() {
        LogUtils.e("track", "stopSpeedService")
        try {
            if (CommonUtil.isMyServiceRunning(context, RoutingInfoService::class.java)) {
                clearAllSavedETADetails()
                val serviceIntent = Intent(this, RoutingInfoService::class.java)
                stopService(serviceIntent)

            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    fun clearAllSavedETADetails() {

        SharedPrefsUtils.setEtaSpeedSaved(baseContext, false)
        SharedPrefsUtils.clearAllSpeed(context)
        SharedPrefsUtils.clearAllETA(context)
        SharedPrefsUtils.setETASaved(baseContext, true)
        SharedPrefsUtils.setFirstEmployeePicked(context, false)
        SharedPrefsUtils.setTripStatus(context, "")
        SharedPrefsUtils.setStartRatio(context, null)
        SharedPrefsUtils.setHastrip(context, false)
        SharedPrefsUtils.clearAllRoutes(context)
        SharedPrefsUtils.setDestinationLatitude(context, null)
        SharedPrefsUtils.setDestinationLongitude(context, null)
        SharedPrefsUtils.setRouteInfoDistance(context, 0.0)
        SharedPrefsUtils.setRouteInfoMinutes(context, 0)
    }

    private fun stopSpeedService() {
        LogUtils.e("track", "stopSpeedService")
        try {
            if (CommonUtil.isMyServiceRunning(context, SpeedAndBrakingDetector::class.java)) {
                // Zeroing the limits keeps a later doSpeedCalculation from restarting the service.
                SharedPrefsUtils.setDriverSpeedLimit(context, 0)
                SharedPrefsUtils.setDriverSpeedBreakLimit(context, 0)
                SharedPrefsUtils.setLongWaitingLimit(context, 0)
                SharedPrefsUtils.setRequestingSpeedLocationUpdates(context, false)
                val serviceIntent = Intent(this, SpeedAndBrakingDetector::class.java)
                stopService(serviceIntent)

            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    fun doClick(item: EtsModel) {
        try {

            // The network check runs on the IO dispatcher so it does not block the main thread.
            // The UI callbacks below switch back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                when (NetworkUtils.isAvailable()) {
                    true -> {
                        // Fall back to the marker position when no coordinates are known yet
                        if (lat == "null") {
                            lat = driver_marker?.position?.latitude.toString()
                            lng = driver_marker?.position?.longitude.toString()
                        }
                        withContext(Dispatchers.Main) {
                            onDoClickOnline(item)
                        }
                    }
                    false -> {
                        withContext(Dispatchers.Main) { onDoClickOffline(item) }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtils.e("error requestLiveTrip onStep positive", CommonUtil.getException(e))

        }
    }

}
