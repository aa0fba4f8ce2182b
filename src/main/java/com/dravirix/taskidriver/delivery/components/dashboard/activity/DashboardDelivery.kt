/*
 * Runs the delivery driver's dashboard: a map with the driver marker and an optional zone polygon,
 * one swappable bottom panel (idle hints, a ringing trip request, or the on-trip action panel),
 * and the sockets and location source that go with each state. Results from DashboardViewModel
 * arrive in the observers set up in initObservers. These write shared flags in SharedPrefsUtils,
 * chiefly on-trip status (1 with a trip, 2 without), live status and driver status. refreshView
 * reads those flags to pick the socket, the location source and the panel. Subscriber methods and
 * the in-activity location callback feed positions, boundaries, destination changes and cancel or
 * undeliver choices into the same state. onResume calls refreshData, which starts a chain: trip
 * status, then driver status, then live and document status. That chain needs dashboardViewModel,
 * which only exists once init has called initObservers from onCreate.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.content.IntentFilter
import android.location.Location
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.chat.model.ScreenStatusEmit
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.databinding.DeliveryDashboardBinding
import com.dravirix.taskidriver.databinding.MockPermissionBinding
import com.dravirix.taskidriver.databinding.NavHeaderMainBinding
import com.dravirix.taskidriver.databinding.SpeedGuidanceBinding
import com.dravirix.taskidriver.databinding.SpeedGuidanceDeliveryBinding
import com.dravirix.taskidriver.databinding.SwipeviewpagerDeliveryBinding
import com.dravirix.taskidriver.databinding.TripAcceptBinding
import com.dravirix.taskidriver.delivery.components.dashboard.bottomsheet.BackgroundPermissionSheet
import com.dravirix.taskidriver.delivery.components.dashboard.bottomsheet.CancelBottomSheet
import com.dravirix.taskidriver.delivery.components.dashboard.bottomsheet.UndeliverReasonBottomSheet
import com.dravirix.taskidriver.delivery.components.dashboard.model.DriverStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.LiveTripRequest
import com.dravirix.taskidriver.cab.components.dashboard.model.NoTripLocation
import com.dravirix.taskidriver.delivery.components.dashboard.model.Trip
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodelfactory.DashboardViewModelFactory
import com.dravirix.taskidriver.fcm.NotificationHelper
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.receiver.PhoneUnlockedReceiver
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import java.util.ArrayList
import javax.inject.Inject
import android.content.Intent
import android.util.Log
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity
import com.dravirix.taskidriver.cab.components.splash.FCMReq
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dravirix.taskidriver.Welcome
import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DocumentStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.LiveStatus
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService
import com.dravirix.taskidriver.delivery.components.profile.model.LogoutRes
import com.dravirix.taskidriver.delivery.components.profile.model.SettingsRes
import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.dravirix.taskidriver.custom.swipe.OnStepCallback
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import io.socket.client.Socket
import org.json.JSONObject
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.dravirix.taskidriver.delivery.components.profile.activities.BankDetailsActivity
import com.dravirix.taskidriver.delivery.components.profile.activities.DriverDocumentsActivity
import android.annotation.SuppressLint
import android.os.Build
import android.os.Looper
import com.blankj.utilcode.util.PermissionUtils
import com.dravirix.taskidriver.custom.swipebutton.OnSwipeCompleteListener
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_View
import android.text.method.ScrollingMovementMethod
import java.util.concurrent.TimeUnit
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dravirix.taskidriver.custom.CustomDialog
import com.dravirix.taskidriver.delivery.components.dashboard.model.DocumentStatus
import android.view.Menu
import com.blankj.utilcode.util.AppUtils
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryReq
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs
import android.app.Activity
import android.content.IntentSender
import android.os.Handler
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.libraries.places.widget.Autocomplete
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationReq
import com.dravirix.taskidriver.cab.components.dashboard.model.DestinationData
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.graphics.Point
import android.os.SystemClock
import android.view.MenuItem
import android.animation.ValueAnimator
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.LocationBias
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.maps.android.SphericalUtil
import com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity
import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview

// Dashboard screen for delivery drivers: map, location updates and socket location reporting.
/**
 * Delivery dashboard activity: chat socket setup, screen status reporting
 * and the live trip request flow that shows the trip on the map and starts
 * the countdown.
 */
class DashboardDelivery : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    BaseActivity.InternetConnectivityListener, LiveStatusChangeListener, BaseActivity.GPSChangeListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Inflated in onCreate and handed to the overridden setContentView, which nests its root
     * inside constraintLayout8 of the dashboard layout.
     */
    private lateinit var speedGuidanceBinding: SpeedGuidanceBinding
    /**
     * Bound in onCreate to the layout BaseActivity has already placed; dashboardBinding points at
     * the same object, and the code uses the two names interchangeably.
     */
    private var deliveryDashboardBinding: DeliveryDashboardBinding? = null
    /**
     * Set only by onTripView, so it stays null until the on-trip panel has been inflated. That is
     * why getLocation reaches it through safe calls.
     */
    private var speedGuidanceDeliveryBinding: SpeedGuidanceDeliveryBinding? = null
    private var dashboardBinding: DeliveryDashboardBinding? = null
    private var navHeaderMainBinding: NavHeaderMainBinding? = null
    /**
     * Binding of the idle panel. It is first inflated unattached in onCreate, then replaced by the
     * attached copy that defaultView inflates. refreshView compares dash_bottom_layout with its
     * root to tell whether the idle panel is already showing.
     */
    private var swipeViewPAgeDeliveryBinding: SwipeviewpagerDeliveryBinding? = null
    private var swipeviewpagerDeliveryBinding: SwipeviewpagerDeliveryBinding? = null
    private var tripAcceptBinding: TripAcceptBinding? = null
    private var mockPermissionBinding: MockPermissionBinding? = null
    /**
     * One-shot guard so a live-status alert appears at most once per toggle. getLiveStatus resets
     * it each time the driver flips the online switch.
     */
    private var isOnlineStatusDisplayed = false
    private var mAudioManager: AudioManager? = null
    /**
     * Music-stream volume captured when a trip request starts ringing; clearRequestingView puts it
     * back afterwards.
     */
    private var originalVolume = 0
    /**
     * Latest driver position. It is seeded from stored coordinates in onMapReady and replaced on
     * every foreground fix. It is the target for camera moves and for the end point of the marker
     * animation.
     */
    private var center: LatLng? = null
    // google map and location variables
    private var boundary: Polygon? = null
    private var bottomSheetFragment: CancelBottomSheet? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var mGoogleMap: GoogleMap? = null
    /**
     * Fix the heading-following camera last moved to. animateCamera measures movement and heading
     * from here to the current fix.
     */
    private var lastLocation: Location? = null
    /**
     * Request codes for the screens started for a result; onActivityResult and
     * onRequestPermissionsResult route on them, so each one must stay distinct.
     */
    private val REQUEST_CHECK_SETTINGS = 201
    private var mediaPlayer: MediaPlayer? = null
    @Inject
    lateinit var dashboardViewModelFactory: DashboardViewModelFactory
    @Inject
    lateinit var appDatabase: AppDatabase
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var locationDao: LocationDao
    private var noTripLocation: NoTripLocation? = null
    private val REQUEST_LOCATION_SETTINGS = 203
    /**
     * Created lazily, in onMapReady when stored coordinates exist or on the first foreground fix.
     * moveMarker then slides it between fixes.
     */
    private var driver_marker: Marker? = null
    private var mockPermissionDialog: BottomSheetDialog? = null
    private var mlocationCallback: LocationCallback? = null
    //location
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Latest fix from getLocation; animateCamera compares it with lastLocation on the pickup leg.
     */
    private var location: Location? = null
    private var latLngInterpolator: AccelerateDecelerateInterpolator? = null
    private var user_marker: Marker? = null
    private var dest_marker: Marker? = null
    /**
     * REQUEST CODE FOR OVERLAY PERMISSION
     */
    private val ACTION_MANAGE_OVERLAY = 204
    /**
     * Registered in onCreate for unlock, screen-off and shutdown broadcasts, and unregistered in
     * onDestroy.
     */
    private var mReceiver: PhoneUnlockedReceiver? = null
    private lateinit var dashboardViewModel: DashboardViewModel
    /**
     * The active trip, or null when idle. The tripstatus, tripaccept, triparrived and tripstarted
     * observers set it. A cancel, or a delivery that comes back with a total, clears it.
     * updateTripView, updateTripStatus and the call buttons all read it.
     */
    private var tripstatus: Trip? = null
    private var backgroundPermissionSheet: BackgroundPermissionSheet? = null
    /**
     * Incoming request read by requestLiveTrip. The pickup coordinates and tripTimer must be
     * non-null, or the whole request setup falls into its catch block.
     */
    private var userRequest: LiveTripRequest? = null
    private var driverstatus: DriverStatusRes? = null
    private var polyline: Polyline? = null
    private var place: Place? = null
    /**
     * Holds the resolvable failure from the location-settings check and doubles as a "resolution
     * pending" marker. checkTripPermissions skips buildlocationsettings while it is set, and
     * buildlocationsettings starts only one resolution at a time. It is cleared on a successful
     * check or when the dialog returns RESULT_OK.
     */
    private var resolvableApiException: ResolvableApiException? = null
    private val REQUEST_TELEPHONE_SETTINGS = 206
    /**
     * Bottom map padding applied in onMapReady and restored by clearRequestingView, after the 230
     * dp padding used while a request is on screen.
     */
    private var mappaddingBottom = 0
    //RIDE bottom layout
    private var dash_bottom_layout: View? = null
    private var dash_top_layout: View? = null
    private var helper: NotificationHelper? = null
    private lateinit var locationRequest: LocationRequest
    /**
     * Cancel bottom sheet
     */
    private var cancelReason: ArrayList<String>? = ArrayList<String>()
    /**
     * Undeliver bottom sheet
     */
    private var undeliverReason: ArrayList<String>? = ArrayList<String>()
    /**
     * Timestamp of the current fix. Its gap from prev_millis becomes the marker animation time;
     * for example, fixes stamped 10 000 and 13 500 ms animate over 3 500 ms.
     */
    private var currMillis: Long = 0
    private var prev_millis: Long = 0
    /**
     * Request countdown. It is cancelled on swipe or in clearRequestingView, and its onFinish
     * clears the request panel.
     */
    private var countDownTimer: CountDownTimer? = null
    private val REQUEST_CODE_AUTOCOMPLETE = 148
    private val BACKGROUND_REQUEST_CODE = 255
    private val DELIVERY_STATUS = 245
    /**
     * Set when TripEndActivity returns RESULT_OK. The next on-trip pass of checkTripPermissions
     * consumes it and calls refreshNavigation instead of startNavigation.
     */
    private var isFromTripEndScreen = false
    private var isMapSettled = true
    /**
     * Heading of the latest fix in degrees; computeRotation turns the marker toward it.
     */
    private var bearing: Double? = 0.0
    /**
     * Zoom used for every recentre on the driver, in onMapReady, clearRequestingView and
     * animateCamera.
     */
    private var zoom_level = 15.4f
    private var undeliversheet: UndeliverReasonBottomSheet? = null

    /**
     * Looked up by id on each access; the result is null when the layout holds no fragment with
     * that id.
     */
    private val googleMapFragment: SupportMapFragment?
        get() = supportFragmentManager.findFragmentById(R.id.googlemap1) as SupportMapFragment?





































    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup order matters here: injection, bindings, pref resets, receiver, map and location
        // client, then the callback, and init last.
        super.onCreate(savedInstanceState)

        // make screen always ON
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Injection must come before initObservers, which reads dashboardViewModelFactory, and
        // before loadAvatar, which uses picasso.
        AndroidInjection.inject(this)
        // BaseActivity has already set delivery_dashboard as the content; bind it as both names.
        deliveryDashboardBinding = DeliveryDashboardBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        dashboardBinding = deliveryDashboardBinding
        // This calls the overridden setContentView below, so the root is added into
        // constraintLayout8 rather than replacing the screen. That override needs
        // dashboardBinding, which was assigned just above.
        speedGuidanceBinding = SpeedGuidanceBinding.inflate(layoutInflater)
        setContentView(speedGuidanceBinding!!.root)
        speedGuidanceBinding = SpeedGuidanceBinding.inflate(layoutInflater)
        swipeViewPAgeDeliveryBinding = SwipeviewpagerDeliveryBinding.inflate(layoutInflater)

        // Binds header view 0 of the drawer; loadAvatar writes the driver name and mobile through
        // it.
        navHeaderMainBinding = NavHeaderMainBinding.bind(dashboardBinding!!.navView.getHeaderView(0))


        // Both flags start false. startLocationService and requestLocationUpdates skip their work
        // while their flag is true, so a stale true from an earlier session would stop either
        // source from starting.
        SharedPrefsUtils.setRequestingLocationUpdates(getContext(), false)
        SharedPrefsUtils.setRequestingLocationUpdatesInActivity(getContext(), false)


        // A stale requesting flag would block refreshView's idle branch and make getLocation skip
        // map updates.
        SharedPrefsUtils.setTripRequesting(getContext(), false)
        // The driver counts as outside until a fix lands inside a drawn boundary.
        SharedPrefsUtils.setOutsideBoundary(getContext(), true)


        // Status 0 matches neither branch of refreshView, so no socket or panel switching happens
        // until the tripstatus observer stores 1 or 2.
        SharedPrefsUtils.setOnTripStatus(getContext(), 0)

        mReceiver = PhoneUnlockedReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.USER_PRESENT")
        intentFilter.addAction("android.intent.action.SCREEN_OFF")
        intentFilter.addAction("android.intent.action.ACTION_SHUTDOWN")
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, intentFilter, 2)

        helper = NotificationHelper(this)
        val supportMapFragment = googleMapFragment
        // If no SupportMapFragment with id googlemap1 is in the layout, getMapAsync is skipped and
        // onMapReady never fires, leaving mGoogleMap null.
        supportMapFragment?.getMapAsync(this)
        // Must exist before init runs, because checkTripPermissions may reach
        // requestLocationUpdates or removeLocationUpdates.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Fills the lateinit locationRequest that requestLocationUpdates and buildlocationsettings
        // read, so it has to run before init.
        createLocationRequest()
        // Receives the in-activity location updates used while the driver is offline and not on a
        // trip. Each result is stored, drawn and, when trip status is 2, reported over the login
        // socket.
        mlocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                LogUtils.e("track", "Location in activity")

                // The trip action requests read these stored coordinates back and convert them to
                // doubles, so they reflect the latest fix from either source that writes them.
                SharedPrefsUtils.setLatitude(getContext(), locationResult.lastLocation!!.latitude)
                SharedPrefsUtils.setLongitude(getContext(), locationResult.lastLocation!!.longitude)


                // Calls the subscriber method directly, so a fix from this callback moves the
                // marker and camera in the same way as an event would.
                getLocation(
                    Events.LocationData(
                        locationResult.lastLocation!!.latitude,
                        locationResult.lastLocation!!.longitude,
                        locationResult.lastLocation!!.bearing.toDouble(),
                        locationResult.lastLocation!!.time,
                        locationResult.lastLocation!!.speed,
                        locationResult.lastLocation
                    )
                )

                // Snapshot sent with each idle location report: coordinates, boundary flag, live
                // status, battery level and lock state.
                noTripLocation = NoTripLocation(
                    com.dravirix.taskidriver.cab.components.dashboard.model.LocationData(
                        locationResult.lastLocation!!.latitude,
                        locationResult.lastLocation!!.longitude
                    ),
                    SharedPrefsUtils.isOutsideBoundary(baseContext),
                    SharedPrefsUtils.getLiveStatus(baseContext),
                    CommonUtil.batteryLevel(baseContext),
                    CommonUtil.isDeviceLocked(baseContext)
                )
                // With trip status 2, drop the trip socket and report location over the login socket
                if (SharedPrefsUtils.isOnTripStatus(baseContext) == 2) {
                    if (App.instance?.getTripSocket(baseContext)?.connected()!!) {
                        App.instance?.getTripSocket(baseContext)?.disconnect()
                    }
                    if (App.instance?.getLoginSocket(baseContext)?.connected()!!) {
                        if (noTripLocation != null) {
                            LogUtils.e("location sent", Gson().toJson(noTripLocation))
                            App.instance?.getLoginSocket(baseContext)
                                ?.emit("location", Gson().toJson(noTripLocation))
                        }
                    } else {

                        // Reconnecting needs a stored driver id. With an empty id nothing is sent
                        // for this fix, and the next fix tries again.
                        if (SharedPrefsUtils.getDriver_id(baseContext) != "") {
                            App.instance?.getLoginSocket(baseContext)?.connect()
                        }
                    }
                }
            }
        }

        // Runs after mlocationCallback is assigned, because checkTripPermissions may call
        // requestLocationUpdates, which uses the callback with !!.
        init()
    }

    /**
     * Only the View overload is overridden; calls with a layout resource id keep the default
     * behaviour. dashboardBinding must already be set, or the !! throws.
     */
    override fun setContentView(view: View) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        dashboardBinding!!.constraintLayout8.addView(view, params)
    }

    override fun onStart() {
        super.onStart()
        LogUtils.e("track", "onStart")
    }

    /**
     * Re-runs the refresh chain and re-registers the chat listeners each time the screen returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()

        LogUtils.e("track", "onResume")
        refreshData()
        initchatEventListeners()
        if (App.instance?.getChatSocket(getContext())!!.connected()) {
            // Screen status 0 goes out at once only on a live connection; otherwise the
            // EVENT_CONNECT handler sends it when the connection comes up.
            screenStatus(ScreenStatusEmit(0))
        }
    }

    override fun onBackPressed() {
        // While the drawer is open, back only closes it; the activity stays.
        if (dashboardBinding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            dashboardBinding!!.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        Log.e("track", "onDestroy")
        // Everything sits in one try so super.onDestroy still runs if a step throws, for example
        // unregisterReceiver on a receiver that is not registered.
        try {
            mlocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
            mGoogleMap?.clear()
            mGoogleMap = null
            wakeLock?.release()
            unregisterReceiver(mReceiver)
        } catch (e: Exception) {
            LogUtils.e("error onDestroy", CommonUtil.getException(e))
        }
        super.onDestroy()
    }



    /**
     * First link of a chain: the tripstatus observer calls getDriverStatus, and the driverstatus
     * observer then calls getLiveStatus and getDocumentStatus. Calling this before initObservers
     * would throw, because the lateinit dashboardViewModel is not yet set.
     */
    fun refreshData() {
        dashboardViewModel.getTripStatus()
        dashboardViewModel.getChatCount()
    }

    /**
     * initObservers must run before checkFCMStatus and before any listener callback, since they
     * reach dashboardViewModel.
     */
    private fun init(){
        initListener()
        initObservers()
        checkTripPermissions()
        checkFCMStatus()
    }

    /**
     * Uploads the messaging token only until the fcm_update observer records a 200 response. After
     * that, later launches skip the fetch.
     */
    private fun checkFCMStatus() {
        if (!SharedPrefsUtils.isFcmUpdated(getContext())) {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener<String?> { task ->
                    if (!task.isSuccessful) {
                        Log.e(
                            "FCM Failed",
                            "Fetching FCM registration token failed",
                            task.exception
                        )
                        return@OnCompleteListener
                    }
                    val token = task.result
                    dashboardViewModel.fcmUpdate(FCMReq(token))
                })
        }
    }

    private fun initListener(){
        Log.e("track", "initListener")
        dashboardBinding!!.navView.setNavigationItemSelectedListener(this)
        setInternetConnectivityListener(this)
        setGpsStatusChangeListener(this)
        registerGpsObserver()
        // Flipping the switch calls getLiveStatus below, which sends go-online or go-offline.
        dashboardBinding!!.driverStatusBt.setLiveStatusChangeListener(this)
        dashboardBinding!!.locationBt.setOnClickListener {
            Log.e("track", "location_bt clicked")
            // Recentre can throw, for example when the on-trip branch of animateCamera has no fix
            // yet; the error is printed and the tap does nothing.
            try {
                animateCamera()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dashboardBinding!!.profileBt.setOnClickListener {
            dashboardBinding!!.drawerLayout.openDrawer(Gravity.LEFT)
        }
        dashboardBinding!!.chatDashLyt.setOnClickListener {
            val intent = Intent(getContext(), ChatSupportActivity::class.java)
            // Chat opens with type 3 while on a trip and type 2 otherwise, matching the drawer's
            // chat item.
            if (SharedPrefsUtils.isOnTripStatus(getContext()) == 1) {
                intent.putExtra("type", 3)
            } else {
                intent.putExtra("type", 2)
            }
            startActivity(intent)
            // The unread badge is cleared as soon as chat opens; the next count event or refresh
            // shows it again.
            dashboardBinding!!.chatDashLyt.visibility = View.GONE
            dashboardBinding!!.chatCountTv.text = ""
        }


        dashboardBinding!!.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener{
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            // Logout is hidden while a trip is in progress
            override fun onDrawerOpened(drawerView: View) {
                val logoutPb=deliveryDashboardBinding!!.navView.menu.findItem(R.id.logout_bt)
                logoutPb?.isVisible = SharedPrefsUtils.isOnTripStatus(getContext()) != 1
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    // Wires the view model's live data to the screen and its actions.
    private fun initObservers() {
        // The view model comes into being here, so any code that touches dashboardViewModel has to
        // run after this line.
        dashboardViewModel = ViewModelProviders.of(this, dashboardViewModelFactory).get(DashboardViewModel::class.java)

        dashboardViewModel.driverstatus.observe(this, Observer<Resource<DriverStatusRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "driverstatus SUCCESS")
                    // On a 200 the driver name and avatar are cached in prefs before loadAvatar
                    // reads them back.
                    if (it.data?.responsestatus == 200) {


                        driverstatus = it.data

                        if(it.data.driver!=null){
                            SharedPrefsUtils.setUser_name(context, it.data.driver.name)
                            SharedPrefsUtils.setUser_avatar(context, it.data.driver.photo)
                           loadAvatar()

                        }

                        // While on a trip, the tripstatus observer has already refreshed the trip
                        // view, so only the idle case is refreshed here.
                        if(SharedPrefsUtils.isOnTripStatus(context)!=1) {
                            refreshView()
                        }

                    }

                    // Runs whatever the response status was, continuing the refresh chain to live
                    // status and document status.
                    dashboardViewModel.getLiveStatus()
                    dashboardViewModel.getDocumentStatus()
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "driverstatus ERROR")
                }
                else -> {}
            }
        })

        dashboardViewModel.fcm_update.observe(this, Observer<Resource<CommonRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "fcm_update SUCCESS")
                    if (it.data?.responsestatus == 200) {
                        SharedPrefsUtils.setFcmUpdated(context,true)
                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "fcm_update ERROR")
                }
                else -> {}
            }
        })

        // Result of the driver swiping to accept a request.
        dashboardViewModel.tripaccept.observe(this, Observer<Resource<TripRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "tripaccept SUCCESS")
                    ShowDialog(false)

                    if (it.data?.responsestatus == 200) {
                        if (it.data.trip != null) {
                            tripstatus = it.data.trip
                            // Trip and location prefs are cleared before the new status is stored,
                            // so nothing from a previous trip carries into this one.
                            SharedPrefsUtils.clearTripPrefs(context)
                            SharedPrefsUtils.clearLocationPrefs(context)

                            SharedPrefsUtils.setOnTripStatus(
                                context,
                                1
                            )

                            it.data.trip.status?.id?.let {
                                SharedPrefsUtils.setDriver_status(
                                    context,
                                    it
                                )
                            }
                        }
                    } else {
                        // On a refused accept the app goes back to idle (status 2) and shows the
                        // server message.
                        SharedPrefsUtils.setOnTripStatus(context, 2)

                        it.data?.message?.let {
                            showAlerter("", it)
                        }
                    }
                    // Runs in both outcomes: status 1 brings up the on-trip panel, and status 2
                    // brings back the idle one.
                    refreshView()
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "tripaccept ERROR")
                    ShowDialog(false)
                }
                else -> {}
            }
        })


        dashboardViewModel.getsettings.observe(this, Observer<Resource<SettingsRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "getsettings SUCCESS")
                    if (it.data?.responsestatus == 200) {
                        SharedPrefsUtils.setSOSNumber(context, it.data.settings?.sos)
                        // The delivery location interval is stored as a Long; other code reads it
                        // from prefs.
                        it.data.globalsettings?.deliverylocationinterval?.let {
                            SharedPrefsUtils.setDeliveryLocationInterval(context, it.toLong())
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "getsettings ERROR")
                }
                else -> {}
            }
        })

        // First link of the refresh chain. On a 200 with a trip it stores status 1 and the trip's
        // status id. A 200 without a trip, or any other code, stores 2.
        dashboardViewModel.tripstatus.observe(this, Observer<Resource<TripStatusRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "tripstatus SUCCESS")
                    if (it.data?.responsestatus == 200) {
                        if (it.data.trip != null) {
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

                    // Only the on-trip case refreshes here. The idle refresh comes later, from the
                    // driverstatus observer, once driver details have loaded.
                    if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                        refreshView()
                    }

                    // Continues the chain whatever the trip outcome was.
                    dashboardViewModel.getDriverStatus()

                }
                StatusCodes.ERROR -> {
                    Log.e("track", "tripstatus ERROR")
                }
                else -> {}
            }
        })




        // Result of the "arrived at pickup" swipe. The returned status id decides the next button
        // text in updateTripView.
        dashboardViewModel.triparrived.observe(this, Observer<Resource<TripRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "triparrived SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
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
                        it.data?.message?.let {
                            showAlerter("", it)
                        }


                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "triparrived ERROR")
                    ShowDialog(false)
                }
                else -> {}
            }
        })

        // Result of the dropoff-stage swipe when no photo is required. The trip panel updates
        // before status 1 is stored and refreshNavigation saves the trip id.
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
                else -> {}
            }
        })


        // Result of delivering or undelivering a point. Both tripEndProcess and onTripUndeliver
        // send this request.
        dashboardViewModel.orderdelivered.observe(this, Observer<Resource<DeliveryRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "orderdelivered SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        val trip = it.data.trip
                        // Only a response whose trip carries a total returns the app to idle.
                        // Without one, the current trip state is left as it was, and the end
                        // screen opens either way.
                        if (trip?.total != null) {
                            SharedPrefsUtils.setOnTripStatus(context, 2)
                            this.tripstatus = null
                            refreshView()
                        }

                        // TripEndActivity is opened for DELIVERY_STATUS; a RESULT_OK from it sets
                        // isFromTripEndScreen.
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
                else -> {}
            }
        })

        // Result of a destination change picked in autocomplete.
        dashboardViewModel.changedestination.observe(this, Observer<Resource<ChangeDestinationRes>> {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "changedestination SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {

                        // The destination change is applied locally from the Place kept by
                        // onActivityResult, not from the response body.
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
                else -> {}
            }
        })

        dashboardViewModel.cancelreason.observe(this, Observer<Resource<CancelReasonRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "cancelreason SUCCESS")
                    if (it.data?.responsestatus == 200) {
                        // Replaces the list handed to the cancel sheet; nothing is stored on
                        // errors.
                        cancelReason=it.data.reasons
                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "cancelreason ERROR")
                }
                else -> {}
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
                else -> {}
            }
        })


        // A server-confirmed cancel of the current trip. It returns to idle, then shows the server
        // message, which must be non-null.
        dashboardViewModel.tripcancel.observe(this, Observer<Resource<TripRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "tripcancel SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {

                        LogUtils.e("tripcancel",Gson().toJson(it.data))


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
                else -> {}
            }
        })

        // Result of go-online, go-offline or the status fetch in the refresh chain.
        dashboardViewModel.livestatus.observe(this, Observer<Resource<LiveStatus>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "livestatus SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        LogUtils.e("livestatus",it.data)


                        // Only a non-null live status is written to prefs; a null leaves the
                        // stored value unchanged.
                        it.data.livestatus?.let {
                            SharedPrefsUtils.setLiveStatus(
                                context,
                                it
                            )
                        }


                        // A null or any non-zero status switches to the foreground service and
                        // stops in-activity updates. Status 0 does the reverse, but only when off
                        // trip. For example, status 1 starts the service, while status 0 during a
                        // trip (status 1) leaves the service running.
                        if(it.data.livestatus==null||it.data.livestatus!=0){
                            startLocationService()
                            removeLocationUpdates()
                        }else {
                            if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                                stopLocationService()
                                requestLocationUpdates()
                            }
                        }

                        // The go-online hint lives in the idle panel, so it is touched only off
                        // trip.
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
                            // Any other code keeps the switch as it was and shows the message
                            // once.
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
                    // On error the switch snaps back to the stored live status, undoing the
                    // driver's flip.
                    dashboardBinding!!.driverStatusBt.setLiveStatus(SharedPrefsUtils.getLiveStatus(context)==1);

                    ShowDialog(false)
                    Log.e("track", "livestatus ERROR")
                }
                else -> {}
            }
        })


        // Only hides the progress dialog; the request panel was already cleared in onStep before
        // the reject went out.
        dashboardViewModel.tripreject.observe(this, Observer<Resource<CommonRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "tripreject SUCCESS")
                    LogUtils.e("tripreject",it.data)
                    ShowDialog(false)
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)

                    Log.e("track", "tripreject ERROR")
                }
                else -> {}
            }
        })


        dashboardViewModel.document_status.observe(
            this,
            Observer<Resource<DocumentStatusRes>> { it ->
                when (it.statusCodes) {
                    StatusCodes.SUCCESS -> {
                        if (it.data?.responsestatus == 200) {
                            // Drives the drawer's status icons and the idle panel's document and
                            // bank rows.
                            updateNavMenuStatus(it.data.documentStatus)
                        }
                    }
                    else -> {}
                }
            })
        dashboardViewModel.logout.observe(this, Observer<Resource<LogoutRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        // Prefs are cleared and all three sockets are cleared and deleted before
                        // the location service is stopped.
                        SharedPrefsUtils.clearSharedPreferences(context)
                        App.instance?.clearLoginSocket()
                        App.instance?.clearTripSocket()
                        App.instance?.clearChatSocket()
                        App.instance?.deleteLoginSocket();
                        App.instance?.deleteTripSocket();
                        App.instance?.deleteChatSocket();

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
                        // The new task flags remove this dashboard from the back stack, so back
                        // from the welcome screen cannot return to it.
                        val i =
                            Intent(context, Welcome::class.java)
                        i.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(i)
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        })

        dashboardViewModel.chatCount.observe(
            this,
            Observer<Resource<ChatCountRes>> { it ->
                when (it.statusCodes) {
                    StatusCodes.SUCCESS -> {
                        if (it.data?.responsestatus == 200) {
                            // A null count leaves the badge as it is; a count of 0 hides it.
                            it.data.chatCount?.let {
                                updateNavChatCount(it)
                            }
                        }
                    }
                    else -> {}
                }
            })

        dashboardViewModel.log.observe(this, Observer<Resource<CommonRes>> { it ->
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "log SUCCESS")
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "log ERROR")
                }
                else -> {}
            }
        })

        // Settings are fetched on every creation; the reason lists only while still empty, which a
        // new activity's lists are.
        dashboardViewModel.getSettings()

        if (cancelReason?.isEmpty()!!) {
            dashboardViewModel.getCancelReason()
        }

        if (undeliverReason?.isEmpty()!!) {
            dashboardViewModel.getUndeliverReason()
        }


    }

    private fun initchatEventListeners() {
        // Clear existing event listeners to prevent duplicates
        App.instance?.getChatSocket(getContext())?.off()

        App.instance?.getChatSocket(getContext())?.on(Socket.EVENT_DISCONNECT) {
            LogUtils.e("chat socket disconnected")
        }

        App.instance?.getChatSocket(getContext())?.on(Socket.EVENT_CONNECT) {
            LogUtils.e("chat socket connected")
            screenStatus(ScreenStatusEmit(0))
        }
        // Socket callbacks do not run on the main thread, so the badge update is posted through
        // runOnUiThread. A payload that fails to parse is swallowed.
        App.instance?.getChatSocket(getContext())?.on("employeeNewChatCount") { args ->
            try {
                LogUtils.e("employeeNewChatCount", args[0].toString())
                val data = JSONObject(args[0].toString())
                runOnUiThread {
                    dashboardBinding!!.chatDashLyt.visibility = View.VISIBLE
                    dashboardBinding!!.chatCountTv.text = data.getString("count")
                }
            } catch (e: java.lang.Exception) {
                CommonUtil.getException(e)
            }
        }
        // Connecting comes after the handlers are registered, so the EVENT_CONNECT handler is in
        // place to send the screen status.
        if (!App.instance?.getChatSocket(getContext())?.connected()!!) {
            App.instance?.getChatSocket(getContext())?.connect()
        }
    }

    /**
     * The payload goes through Gson and then JSONObject, so the socket emits a JSON object rather
     * than a string.
     */
    private fun screenStatus(status: ScreenStatusEmit) {
        LogUtils.e("Dashboard", "screenStatus")
        val json: String = Gson().toJson(status)
        try {
            if (!App.instance?.getChatSocket(getContext())?.connected()!!) {
                App.instance?.getChatSocket(getContext())?.connect()
            }
            // connect() is asynchronous. When the connection is not up yet, this emit is skipped
            // and the EVENT_CONNECT handler sends the status instead.
            if (App.instance?.getChatSocket(getContext())?.connected()!!) {
                LogUtils.e("screenStatus Emit")
                val data = JSONObject(json)
                App.instance?.getChatSocket(getContext())?.emit("driverScreenStatus", data)
            }
        } catch (e: java.lang.Exception) {
            CommonUtil.getException(e)
        }
    }

    /**
     * Shows an incoming request: it swaps in the accept panel, draws the pickup marker and route,
     * fits the camera, rings at raised volume and starts a countdown. A swipe or the timer then
     * ends it through clearRequestingView.
     */
    private fun requestLiveTrip() {
        removeInflateView()
        // removeInflateView has just nulled the field, so a fresh request panel is inflated every
        // time.
        if (dash_bottom_layout == null) {
            dash_bottom_layout = LayoutInflater.from(getContext()).inflate(R.layout.trip_accept, null, false)
            tripAcceptBinding = TripAcceptBinding.bind(dash_bottom_layout!!)
        }
        dashboardBinding!!.dashBottomLyt.addView(dash_bottom_layout)
        try {
            // The 230 dp bottom padding keeps the route clear of the request panel;
            // clearRequestingView restores the normal padding.
            mGoogleMap?.setPadding(0, 0, 0, ConvertUtils.dp2px(230f))
            // Missing pickup coordinates make the !! throw. Control then jumps to the outer catch,
            // so no ringtone, timer or swipe callback is set up.
            user_marker = mGoogleMap?.addMarker(
                MarkerOptions().icon(CommonUtil.getBitmapDescriptor(applicationContext)).zIndex(1f).position(
                    LatLng(
                        userRequest?.trip?.source?.location?.lat!!,
                        userRequest?.trip?.source?.location?.lng!!
                    )
                )
            )
            polyline = mGoogleMap?.let { map ->
                val options = PolylineOptions()
                options.geodesic(true)
                // Decodes the encoded polyline string from the request into the route points.
                val decode: List<LatLng> = PolyUtil.decode(userRequest?.trip?.polyline)
                options.addAll(decode)
                options.color(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark))
                options.width(6F)
                map.addPolyline(options)
            }

            // The bounds cover the driver marker, the pickup marker and every route point. If none
            // of them exists, build() throws and the outer catch handles it.
            val builder = LatLngBounds.Builder()
            if (driver_marker != null)
                builder.include(driver_marker!!.position)
            if (user_marker != null)
                builder.include(user_marker!!.position)
            if (polyline != null) {
                for (latLng in polyline!!.points) {
                    builder.include(latLng)
                }
            }

            val width = resources.displayMetrics.widthPixels
            // Edge padding is 15% of screen width; for example, a 1080 px wide screen gets 162 px.
            val padding = (width * 0.15).toInt()
            val bounds = builder.build()
            mGoogleMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds, width,
                    resources.displayMetrics.heightPixels,
                    padding
                )
            )
            //BIND DATA
            tripAcceptBinding!!.estimateMinTv.text = userRequest?.trip?.duration
            tripAcceptBinding!!.distanceTv.text = userRequest?.trip?.distance
            if (tripAcceptBinding!!.vehicleCategoryTv != null)
                tripAcceptBinding!!.vehicleCategoryTv!!.text = userRequest?.trip?.category
            val tripTimerSeconds = userRequest?.tripTimer!! / 1000

            //START RING
            mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            originalVolume = mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
            // Outside a call the music stream goes to maximum. During a call it is set to 20% of
            // maximum with integer maths; for example, a maximum of 15 gives 15*20/100 = 3.
            if(!CommonUtil.isCallActive(getContext()) ){
                val maxVolume = mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
            }else{
                mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*20/100, 0)
            }
            // The ringtone loops until clearRequestingView stops and releases it.
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.cascade)
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()

            // Runs for tripTimer milliseconds with unused one-second ticks. Expiry only clears the
            // panel; no accept or reject request is sent.
            countDownTimer = object : CountDownTimer(userRequest?.tripTimer!!, 1000) {
                override fun onFinish() {
                    clearRequestingView()
                }

                override fun onTick(remainingTime: Long) {
                }
            }.start()
            tripAcceptBinding!!.tripbutton.textViewPositive?.text ="ACCEPT"
            tripAcceptBinding!!.tripbutton.textViewNegative?.text ="DECLINE"
            tripAcceptBinding!!.tripbutton.setStepperTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorPrimaryDark
                )
            )
            // The panel is torn down before the request goes out. Accept and reject both send the
            // trip id with the stored coordinates; their observers hide the progress dialog.
            tripAcceptBinding!!.tripbutton.addStepCallback(object : OnStepCallback {
                override fun onStep(value: Int, positive: Boolean) {
                    countDownTimer?.cancel()
                    clearRequestingView()
                    if (positive) {
                        try {
                            dashboardViewModel.TripAccept(
                                TripReq(
                                    userRequest?.trip?.tripid,
                                    SharedPrefsUtils.getLatitude(getContext())?.toDouble(),
                                    SharedPrefsUtils.getLongitude(getContext())?.toDouble()
                                )
                            )
                            ShowDialog(true)
                        } catch (e: java.lang.Exception) {
                            LogUtils.e(
                                "error requestLiveTrip onStep positive",
                                CommonUtil.getException(e)
                            )
                        }
                    } else {
                        try {
                            dashboardViewModel.TripReject(
                                TripReq(
                                    userRequest?.trip?.tripid,
                                    SharedPrefsUtils.getLatitude(getContext())?.toDouble(),
                                    SharedPrefsUtils.getLongitude(getContext())?.toDouble()
                                )
                            )
                            ShowDialog(true)
                        } catch (e: java.lang.Exception) {
                            LogUtils.e("error requestLiveTrip onStep", CommonUtil.getException(e))
                        }
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            LogUtils.e("error requestLiveTrip", CommonUtil.getException(e))
        }
    }

    /**
     * Undoes everything requestLiveTrip set up. The trip-requesting flag goes false first, because
     * refreshView's idle branch and getLocation both wait on it.
     */
    private fun clearRequestingView() {
        try {
            if (countDownTimer != null) countDownTimer!!.cancel()
            SharedPrefsUtils.setTripRequesting(context, false)
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            if (mAudioManager != null) {
                mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
            }
        } catch (e: Exception) {
            LogUtils.e("error requestLiveTrip onAnimationEnd", CommonUtil.getException(e))
        }
        if (mGoogleMap != null)
            mGoogleMap!!.setPadding(0, 0, 0, mappaddingBottom)
        if (user_marker != null) user_marker!!.remove()
        user_marker = null
        if (polyline != null) polyline!!.remove()
        polyline = null
        // Recentres only when a position is known and the map exists.
        if (center != null) if (mGoogleMap != null) mGoogleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(center!!, zoom_level))
        // Refetches live status so the location source and switch match the server after the
        // request.
        dashboardViewModel.getLiveStatus()
        refreshView()
    }

    // Switches sockets and location tracking between the on-trip and idle states.
    private fun refreshView() {
        Log.e("track", "refreshView")
        try {
            // Trip status 1 moves reporting from the login socket to the trip socket. The trip
            // socket needs a stored driver id. It also switches to the service as the location
            // source and shows the trip panel.
            if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                Log.e("track", "isOnTrip true")
                if (App.getInstance()?.getLoginSocket(context)?.connected()!!) {
                    Log.e("track", "Login Socket disconnect")
                    App.getInstance()?.getLoginSocket(context)?.disconnect()
                }
                if (!App.getInstance()?.getTripSocket(context)?.connected()!! && SharedPrefsUtils.getDriver_id(context) != "") {
                    App.getInstance()?.getTripSocket(context)?.connect()
                }
                // Logout is hidden while on a trip; the drawer listener applies the same rule each
                // time the drawer opens.
                dashboardBinding!!.navView.menu.findItem(R.id.logout_bt)
                    ?.setVisible(SharedPrefsUtils.isOnTripStatus(context) != 1)
                removeLocationUpdates()
                startLocationService()
                onTripView()
                updateTripView()
                checkTripPermissions()
                // The zone polygon is dropped during a trip, and the boundary subscriber ignores
                // new ones until the trip ends.
                if (boundary != null) boundary!!.remove()
                boundary = null
            } else if (!SharedPrefsUtils.getTripRequesting(context) && SharedPrefsUtils.isOnTripStatus(context) == 2) {
                Log.e("track", "isOnTrip false")
                if (App.getInstance()?.getTripSocket(context)?.connected()!!) {
                    App.getInstance()?.getTripSocket(context)?.disconnect()
                }
                Log.e("track",
                    "Login Socket status:" + App.getInstance()?.getLoginSocket(context)?.connected())
                if (!App.getInstance()?.getLoginSocket(context)?.connected()!! && SharedPrefsUtils.getDriver_id(context) != "") {
                    Log.e("track", "Login Socket connect")
                    App.getInstance()?.getLoginSocket(context)?.connect()
                }
                // Idle with live status 0 uses in-activity updates; any other live status uses the
                // foreground service.
                if (SharedPrefsUtils.getLiveStatus(context) == 0) {
                    stopLocationService()
                    requestLocationUpdates()
                } else {
                    removeLocationUpdates()
                    startLocationService()
                }
                stopNavigation()
                // A finished order's or a request's panel goes, so defaultView inflates the idle one.
                if (dash_bottom_layout !== swipeViewPAgeDeliveryBinding?.root) removeInflateView()
                defaultView()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empties both containers and nulls their fields, so the next defaultView, onTripView or
     * requestLiveTrip inflates a fresh panel.
     */
    private fun removeInflateView() {
        Log.e("track", "removeInflateView")
        deliveryDashboardBinding!!.dashTopLyt.removeAllViews()
        dashboardBinding!!.dashBottomLyt.removeAllViews()
        dash_top_layout = null
        dash_bottom_layout = null
    }

    /**
     * Adds the idle panel only when the container is empty, so repeated refreshes keep the panel
     * already showing. Its rows open location settings, overlay permission, documents and bank
     * details.
     */
    private fun defaultView() {
        if (dash_bottom_layout == null) {
            dash_bottom_layout =
                LayoutInflater.from(context).inflate(R.layout.swipeviewpager_delivery, null, false)
            swipeViewPAgeDeliveryBinding = SwipeviewpagerDeliveryBinding.bind(dash_bottom_layout!!)
            dashboardBinding!!.dashBottomLyt.addView(dash_bottom_layout)
            // The go-online hint starts from the stored live status; the livestatus observer
            // updates it after that.
            changeOnlineHint(SharedPrefsUtils.getLiveStatus(context) == 1)
            swipeViewPAgeDeliveryBinding!!.turnLocationLyt.setOnClickListener { requestLocationSettings() }
            swipeViewPAgeDeliveryBinding!!.drawOverLyt.setOnClickListener { requestDrawOverAppPermission() }
            swipeViewPAgeDeliveryBinding!!.driverdocStatusLyt.setOnClickListener {
                startActivity(
                    Intent(
                        context, DriverDocumentsActivity::class.java
                    )
                )
            }
            swipeViewPAgeDeliveryBinding!!.bankStatusLyt.setOnClickListener {
                startActivity(
                    Intent(
                        context, BankDetailsActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * With no stored avatar the placeholder is loaded; otherwise the stored image is loaded with
     * the placeholder shown meanwhile. Both loads skip reading and writing Picasso's memory and
     * network caches, so a changed photo is fetched fresh.
     */
    private fun loadAvatar() {
        val userImage: ImageView?
        if (SharedPrefsUtils.getUser_avatar(context) == "") {
            userImage = if (dashboardBinding!!.navView.getHeaderView(0) != null) {
                dashboardBinding!!.navView.getHeaderView(0).findViewById(R.id.profile_iv)
            } else {
                null
            }
            picasso.load(R.drawable.profile_placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).into(userImage)
        } else {
            userImage = if (dashboardBinding!!.navView.getHeaderView(0) != null) {
                dashboardBinding!!.navView.getHeaderView(0).findViewById(R.id.profile_iv)
            } else {
                null
            }
            picasso.load(SharedPrefsUtils.getUser_avatar(context)).memoryPolicy(
                MemoryPolicy.NO_CACHE,
                MemoryPolicy.NO_STORE
            ).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .placeholder(R.drawable.profile_placeholder).into(userImage)
        }
        // The drawer header text also comes from prefs, written by the driverstatus observer.
        navHeaderMainBinding!!.usernameTv.text = SharedPrefsUtils.getUser_name(context)
        navHeaderMainBinding!!.mobileEt.setText(SharedPrefsUtils.getUser_mobile(context))
        dashboardBinding!!.versionTv.text = "1.1.97"
    }

    /**
     * Starts the foreground service only if it is not running and not already flagged. Without
     * fine location it returns quietly and leaves the flag false, so a later call can try again.
     */
    private fun startLocationService() {
        try {
            if (!CommonUtil.isMyServiceRunning(
                    context, LocationUpdatesService::class.java
                ) && !SharedPrefsUtils.requestingLocationUpdates(context)
            ) {
                if (ActivityCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                )
                    return
                // The flag is set before the service starts, so a second call in quick succession
                // does not start it twice.
                SharedPrefsUtils.setRequestingLocationUpdates(context, true)
                startForegroundService(Intent(this, LocationUpdatesService::class.java))
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    /**
     * The requesting flag is cleared only when the service was actually running.
     */
    private fun stopLocationService() {
        LogUtils.e("Delivery stopLocationService")
        try {
            if (CommonUtil.isMyServiceRunning(
                    context, LocationUpdatesService::class.java
                )
            ) {
                stopService(Intent(this, LocationUpdatesService::class.java))
                SharedPrefsUtils.setRequestingLocationUpdates(context, false)
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    /**
     * A grant resumes the checkTripPermissions chain. A permanent denial sends the driver to app
     * settings, and the return re-enters here through REQUEST_TELEPHONE_SETTINGS. A plain denial
     * does nothing further.
     */
    private fun checkTelephonePermission() {
        Log.e("track", "checkTelephonePermission")
        Dexter.withContext(context).withPermission(Manifest.permission.READ_PHONE_STATE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    checkTripPermissions()
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    if (permissionDeniedResponse.isPermanentlyDenied) {
                        showTelephonePermissionDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest, permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }
            }).check()
    }

    private fun showTelephonePermissionDenied() {
        CustomDialog1(
            context,
            false,
            "Telephone permission needed",
            "Kindly enable telephone permission for well functioning of this application",
            object : Interfaces.CustomDialog1Listener {
                override fun onOk() {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivityForResult(intent, REQUEST_TELEPHONE_SETTINGS)
                }
            }).show()
    }

    /**
     * A chain of requirements: each branch handles one missing item and stops, and that item's
     * callback calls this method again to move on. The order is fine location, background location
     * on Android 10+, location services, phone state, and finally the overlay request, location
     * source and navigation.
     */
    private fun checkTripPermissions() {
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The non-cancelable sheet is created only once; checkPermission dismisses it and
            // nulls the field after the grant.
            if (backgroundPermissionSheet == null) {
                backgroundPermissionSheet = BackgroundPermissionSheet.newInstance()
                backgroundPermissionSheet?.isCancelable = false
                backgroundPermissionSheet?.show(supportFragmentManager, "background_permission")
            }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog1(
                context,
                false,
                "Background Location permission needed",
                "Allow taSki Driver to access this device's location 'ALL THE TIME'",
                object : Interfaces.CustomDialog1Listener {
                    override fun onOk() {
                        ActivityCompat.requestPermissions(this@DashboardDelivery,
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), BACKGROUND_REQUEST_CODE)
                    }

                }).show()
        }else if (!CommonUtil.isLocationEnabled(context) && resolvableApiException == null){
            buildlocationsettings()
        }else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            checkTelephonePermission()
        } else {

            // A missing overlay permission opens its settings screen but does not stop the rest of
            // this branch.
            if(!checkDrawOverlayPermission(context)){
                requestDrawOverAppPermission()
            }

            if(SharedPrefsUtils.getLiveStatus(context) == 1) {
                removeLocationUpdates()
                startLocationService()
            }else{
                if(SharedPrefsUtils.isOnTripStatus(context) !=1){
                    stopLocationService()
                    requestLocationUpdates()
                }
            }
            // A trip resumed from the end screen only re-saves the trip id; otherwise
            // startNavigation also switches the status views.
            if(SharedPrefsUtils.isOnTripStatus(context) ==1 ){
                if(isFromTripEndScreen){
                    isFromTripEndScreen = false
                    refreshNavigation()
                }else {
                    startNavigation()
                }
            }
        }
    }

    /**
     * The in-activity flag ensures only a callback registered here gets removed, and that repeated
     * calls are harmless.
     */
    private fun removeLocationUpdates() {
        if (SharedPrefsUtils.requestingLocationUpdatesInActivity(context)) {
            fusedLocationClient.removeLocationUpdates(mlocationCallback!!)
            LogUtils.e("track", "removeLocationUpdates")
            SharedPrefsUtils.setRequestingLocationUpdatesInActivity(context, false)
        }
    }
    /**
     * The flag stops double registration. Callbacks arrive on the main looper, so the callback's
     * map work runs on the UI thread.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        if (!SharedPrefsUtils.requestingLocationUpdatesInActivity(context)) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            } else {
                LogUtils.e("track", "requestLocationUpdates")
                fusedLocationClient.requestLocationUpdates(locationRequest,
                    mlocationCallback!!, Looper.getMainLooper())
                SharedPrefsUtils.setRequestingLocationUpdatesInActivity(context, true)
            }
        }
    }

    /**
     * Builds the on-trip panel. The swipe, call, navigate, cancel and note taps all read
     * tripstatus at tap time, so they follow later updates to the trip.
     */
    private fun onTripView() {
        removeInflateView()
        if (dash_bottom_layout == null) {
            dash_bottom_layout = LayoutInflater.from(context).inflate(R.layout.speed_guidance_delivery, null, false)
            speedGuidanceDeliveryBinding = SpeedGuidanceDeliveryBinding.bind(dash_bottom_layout!!)
            dashboardBinding!!.dashBottomLyt.addView(dash_bottom_layout)
            speedGuidanceDeliveryBinding!!.tripActionBt.setOnSwipeCompleteListener_forward_reverse(object : OnSwipeCompleteListener {
                override fun onSwipe_Forward(swipeView: Swipe_Button_View) {
                    // Loading stays on until updateTripView resets the button or one of the early
                    // exits in updateTripStatus turns it off.
                    speedGuidanceDeliveryBinding!!.tripActionBt.showLoading(true)
                    updateTripStatus()
                }

                override fun onSwipe_Reverse(swipeView: Swipe_Button_View) {

                }
            })

            speedGuidanceDeliveryBinding!!.tripUserCallBt.setOnClickListener { view: View? ->
                if (tripstatus != null) {
                    CommonUtil.Makecall(context, tripstatus?.user?.mobile.toString())
                }
            }
            speedGuidanceDeliveryBinding!!.destUserCallBt.setOnClickListener { view: View? ->
                if (tripstatus != null) {
                    CommonUtil.Makecall(context, tripstatus?.destination?.mobile.toString())
                }
            }
            speedGuidanceDeliveryBinding!!.navigateBt.setOnClickListener { view: View? -> gotoGoogleMap() }
            // A trip with status id 8 gets the undeliver-reason sheet; any other status, or a
            // missing one, gets the cancel sheet.
            speedGuidanceDeliveryBinding!!.tripCancelBt.setOnClickListener { view: View? ->
                if (tripstatus != null && tripstatus!!.status != null && tripstatus!!.status!!.id != null && tripstatus!!.status!!.id==8) showUndeliverBottomsheet() else showCancelBottomsheet()
            }
            speedGuidanceDeliveryBinding!!.instructionLyt.setOnClickListener { view: View? ->
                if (speedGuidanceDeliveryBinding!!.deliveryNoteTv.visibility == View.VISIBLE) {
                    speedGuidanceDeliveryBinding!!.deliveryNoteTv.visibility = View.GONE
                } else {
                    speedGuidanceDeliveryBinding!!.deliveryNoteTv.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Fills the on-trip panel from tripstatus and places or moves the destination marker. It needs
     * onTripView to have run, because every speedGuidanceDeliveryBinding access uses !!.
     */
    private fun updateTripView(){
        Log.e("track","updateTripView")
        tripstatus?.let {
            // Split the address by comma into an array
            val addressPartsWithoutFirst2 = it.destination?.address?.split(",")!!.toTypedArray()

            // Variable to hold the first part of the address
            var firstPart = ""
            // With more than five parts, the first two form the primary line and the last part is
            // dropped. For example, "A, B, C, D, E, F, G" gives "A, B" and "C, D, E, F".
            var secondPart = ""

            // Check if there are more than five parts in the address
            if (addressPartsWithoutFirst2.size > 5) {
                // Take the first two parts and join them with a comma
                firstPart = "" + addressPartsWithoutFirst2[0] + "," + addressPartsWithoutFirst2[1]
                // Join all parts from the third to the second-last into a second part
                secondPart = addressPartsWithoutFirst2.copyOfRange(2, addressPartsWithoutFirst2.size - 1)
                    .joinToString(",").trimStart()
            } else {
                // Otherwise, set the first part as the first element
                firstPart = if (addressPartsWithoutFirst2.isEmpty()) "" else "" + addressPartsWithoutFirst2[0]
                // Join all parts from the second to the second-last into secondPart
                secondPart = if (addressPartsWithoutFirst2.size > 1)
                    // With up to five parts the last part is also dropped. For example, "X, Y, Z"
                    // gives "X" and "Y", while a single part gives that part and an empty second
                    // line.
                    addressPartsWithoutFirst2.copyOfRange(1, addressPartsWithoutFirst2.size - 1)
                        .joinToString(",").trimStart()
                else ""
            }

// Set the first part as the primary address
            speedGuidanceDeliveryBinding!!.primaryAddress.text = firstPart
            speedGuidanceDeliveryBinding!!.primaryAddress.isSelected = true

// Set the second part as the secondary address
            speedGuidanceDeliveryBinding!!.secondaryAddress.text = secondPart
            speedGuidanceDeliveryBinding!!.secondaryAddress.isSelected = true

// Set the user name in the trip user TextView
            speedGuidanceDeliveryBinding!!.tripUserTv.text = it.user?.name

// Set the destination user name in the destination user TextView
            speedGuidanceDeliveryBinding!!.destUserTv.text = it.destination?.name

// Set the building number in the building TextView
            speedGuidanceDeliveryBinding!!.buildingTv.text = it.destination?.buildingNumber

// If the user's mobile and destination's mobile are the same, hide the destination user layout
            if ((it.user?.mobile?.toString() == it.destination?.mobile)){
                // The customer's mobile is turned into a string before the comparison, since the
                // destination mobile is compared as text.
                speedGuidanceDeliveryBinding!!.destUserLyt.visibility = View.GONE
            }else{
                speedGuidanceDeliveryBinding!!.destUserLyt.visibility = View.VISIBLE
            }

// If payment method is 1 (assumed to be cash on delivery), show the COD layout
            if(it.paymentmethod == 1){
                speedGuidanceDeliveryBinding!!.codLyt.visibility = View.VISIBLE
                // Display the amount to be collected
                speedGuidanceDeliveryBinding!!.collectCashTv.text = "Collect " + it.amount
            } else {
                // Otherwise, hide the COD layout
                speedGuidanceDeliveryBinding!!.codLyt.visibility = View.GONE
            }

// If no contact delivery is enabled, show the "no contact" layout
            if(it.isNoContactDelivery == true ){
                speedGuidanceDeliveryBinding!!.noContact.visibility = View.VISIBLE
            } else {
                // Otherwise, hide the "no contact" layout
                speedGuidanceDeliveryBinding!!.noContact.visibility = View.GONE
            }

// If the building number is empty, hide the building number TextView
            if(it.destination?.buildingNumber == ""){
                speedGuidanceDeliveryBinding!!.buildingTv.visibility = View.GONE
            }

// Set the driver's status in the driver status TextView
            dashboardBinding!!.driverStatusTv.text = it.status?.name

// If there is a note and it's not empty, show the note and the instruction layout
            if(it.note != null && it.note != ""){
                // Show the delivery note TextView
                speedGuidanceDeliveryBinding!!.deliveryNoteTv.visibility = View.VISIBLE
                // Show the instruction layout
                speedGuidanceDeliveryBinding!!.instructionLyt.visibility = View.VISIBLE
                // Set the text of the note in the delivery note TextView
                speedGuidanceDeliveryBinding!!.deliveryNoteTv.text = it.note
                // Make the delivery note scrollable if needed
                speedGuidanceDeliveryBinding!!.deliveryNoteTv.movementMethod = ScrollingMovementMethod()
            } else {
                // If there's no valid note, hide the delivery note TextView and the instruction layout
                speedGuidanceDeliveryBinding!!.deliveryNoteTv.visibility = View.GONE
                speedGuidanceDeliveryBinding!!.instructionLyt.visibility = View.GONE
            }

// Handle updating or adding a destination marker on the map
            if(dest_marker == null){
                // If there's no destination marker, create a new one if the Google Map is available
                dest_marker = mGoogleMap?.addMarker(
                    // Set marker properties: anchor and icon
                    MarkerOptions().anchor(0.5F, .5F)
                        .icon(CommonUtil.getBitmapDescriptor(context)) // Set bitmap icon
                        .position(
                            LatLng(
                                it.destination?.location!!.lat!!,
                                it.destination?.location!!.lng!!
                            )
                        )
                        .flat(true)
                )
            } else {
                // If the destination marker already exists, update its position
                dest_marker?.position = LatLng(it.destination?.location!!.lat!!, it.destination?.location!!.lng!!)
            }

// Set the swipe button thumb background color to transparent
            speedGuidanceDeliveryBinding!!.tripActionBt.setThumbBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

// Adjust UI elements based on the status ID of the trip
            when (it.status?.id) {
                5 -> { // Status ID 5: driver has to reach the pickup location
                    speedGuidanceDeliveryBinding!!.tripStatusTv.text = "Pickup Address"
                    speedGuidanceDeliveryBinding!!.tripActionBt.text = "ARRIVED AT PICKUP LOCATION"
                    speedGuidanceDeliveryBinding!!.tripActionBt.showLoading(false)
                    speedGuidanceDeliveryBinding!!.tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
                }
                6, 7 -> { // Status ID 6 or 7: driver is heading to the dropoff
                    speedGuidanceDeliveryBinding!!.tripStatusTv.text = "Dropoff Address"
                    // For example, an orderStatus of "Parcel" makes the button read "Deliver
                    // Parcel".
                    if(it.orderStatus != null) {
                        speedGuidanceDeliveryBinding!!.tripActionBt.text = "Deliver " + it.orderStatus
                    } else {
                        speedGuidanceDeliveryBinding!!.tripActionBt.text = "END TRIP"
                    }
                    speedGuidanceDeliveryBinding!!.tripActionBt.showLoading(false)
                    speedGuidanceDeliveryBinding!!.tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
                }
                else -> { // Default case if status is neither 5, 6 nor 7
                    speedGuidanceDeliveryBinding!!.tripStatusTv.text = "Pickup Address"
                    speedGuidanceDeliveryBinding!!.tripActionBt.text = "START TRIP"
                    speedGuidanceDeliveryBinding!!.tripActionBt.showLoading(false)
                    speedGuidanceDeliveryBinding!!.tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
                }
            }

// Check if the time since the last trip location update is more than 30 seconds
            if (TimeUnit.MILLISECONDS.toSeconds(
                    System.currentTimeMillis() - SharedPrefsUtils.getLastTripLocationTime(context)
                )> 30){
                // If the time exceeds 30 seconds, show the waiting layout to wait for location
                speedGuidanceDeliveryBinding!!.waitingLocation.visibility = View.VISIBLE
                // getLocation hides this again on the next on-trip fix. For example, a last trip
                // fix 45 s old shows it, while one 20 s old leaves it as it was.
                speedGuidanceDeliveryBinding!!.waitingLocation.text = "Waiting for location update"
            }

        }
    }

    /**
     * Saves the trip's order id as the stored trip id while on a trip. Conversion errors are
     * caught and logged.
     */
    private fun refreshNavigation() {
        Log.e("track", "refreshNavigation")
        try {
            if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                if (tripstatus != null) {
                    val tId = tripstatus!!.orderid
                    if (tId != null) {
                        val tripid = tId.toLong()
                        SharedPrefsUtils.setTripId(context, tripid)
                    }
                }
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }

    }

    /**
     * Swaps the online switch for the trip status text, then saves the trip id the same way
     * refreshNavigation does.
     */
    private fun startNavigation() {
        Log.e("track", "startNavigation")
        dashboardBinding!!.driverStatusBt.visibility = View.GONE
        deliveryDashboardBinding!!.driverStatusTv.visibility = View.VISIBLE

        try {
            if (tripstatus != null) {
                val tId = tripstatus!!.orderid
                if (tId != null) {
                    val tripid = tId.toLong()
                    SharedPrefsUtils.setTripId(context, tripid)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("error startNavigation", CommonUtil.getException(e))
        }

    }

    /**
     * Reverses startNavigation's view swap and removes the destination marker, so the next
     * updateTripView creates a new one.
     */
    private fun stopNavigation() {
        Log.e("track", "stopNavigation")
        try {
            dashboardBinding!!.driverStatusBt.visibility = View.VISIBLE
            deliveryDashboardBinding!!.driverStatusTv.visibility = View.GONE

            if (dest_marker != null) {
                dest_marker!!.remove()
            }
            dest_marker = null
        } catch (e: Exception) {
            LogUtils.e("error stopNavigation", CommonUtil.getException(e))
        }

    }

    private fun gotoGoogleMap() {

        val lat = if (tripstatus != null) tripstatus!!.destination?.location?.lat else null
        val lng = if (tripstatus != null) tripstatus!!.destination?.location?.lng else null

        // Builds a driving-mode navigation URI to the trip destination; without a trip, the
        // coordinates are interpolated as null.
        val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lng&mode=d")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // When the check fails, a toast is shown instead of starting navigation.
        if (CommonUtil.isIntentSafe(context, mapIntent))
            startActivityForResult(mapIntent, 1234)
        else {
            Toast.makeText(context, "Unable to open Google maps", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called after a forward swipe on the trip button. It refuses when location is stale, then
     * acts on the status id: 5 reports arrival, 6 or 7 either opens photo capture or reports the
     * start, and anything else ends the point, with a cash confirmation first when payment method
     * is 1.
     */
    fun updateTripStatus() {
        Log.e("track", "getTripStatusChange")
        if (tripstatus != null) {

            val currentDateTime = System.currentTimeMillis()
            val secDiff =
                TimeUnit.MILLISECONDS.toSeconds(currentDateTime - SharedPrefsUtils.getLastTripLocationTime(context))

            // No location update for more than three minutes
            if (secDiff > 180) {
                speedGuidanceDeliveryBinding!!.tripActionBt.showLoading(false)
                showAlerter("Restart Phone", "There is an issue getting location update. Please restart the device and try again")
                return
            }

            if (tripstatus!!.status?.id == 5) {
                val update = TripReq(
                    tripstatus!!.orderid, SharedPrefsUtils.getLatitude(context)?.toDouble(),
                    SharedPrefsUtils.getLongitude(context)?.toDouble(), tripstatus!!.deliverypointID
                )
                dashboardViewModel.tripArrived(update)
                ShowDialog(true)
            } else if (tripstatus!!.status?.id == 6 || tripstatus!!.status?.id == 7) {

                if (tripstatus?.isPhotoRequired!!) {
                    Log.e("track", "isPhotoRequired required")
                    val intent = Intent(this, PhotoTripActivity::class.java)
                    intent.putExtra("orderid", tripstatus!!.orderid)
                    intent.putExtra("deliverypointID", tripstatus!!.deliverypointID)
                    startActivity(intent)
                } else {
                    val update = TripReq(
                        tripstatus!!.orderid,
                        SharedPrefsUtils.getLatitude(context)?.toDouble(),
                        SharedPrefsUtils.getLongitude(context)?.toDouble(),
                        tripstatus!!.deliverypointID
                    )

                    dashboardViewModel.tripStarted(update)
                    ShowDialog(true)
                }
            } else if (tripstatus!!.paymentmethod == 1) {
                val message =
                    "Confirm you have received " + tripstatus!!.amount + " as COD from customer?"

                // Confirm goes on to tripEndProcess; cancel only clears the swipe loading, so the
                // driver can swipe again.
                val customDialog = CustomDialog(context, false, "Collect Cash", message,
                    "Confirm", "Cancel", object : Interfaces.CustomDialogListener {
                        override fun onOk() {
                            tripEndProcess()
                        }

                        override fun onCancel() {
                            speedGuidanceDeliveryBinding!!.tripActionBt.showLoading(false)
                        }
                    })

                customDialog.show()
            } else {
                tripEndProcess()
            }
        }
    }

    /**
     * Opens photo capture with the order and delivery point ids when the trip needs a photo;
     * otherwise reports the point delivered (status 1) with the last stored coordinates.
     */
    private fun tripEndProcess() {
        if (tripstatus?.isPhotoRequired!!) {
            Log.e("track", "isPhotoRequired required")
            val intent = Intent(this, PhotoTripActivity::class.java)
            intent.putExtra("orderid", tripstatus!!.orderid)
            intent.putExtra("deliverypointID", tripstatus!!.deliverypointID)
            startActivity(intent)
        } else {
            dashboardViewModel.orderDelivered(DeliveryReq(tripstatus!!.orderid, SharedPrefsUtils.getLatitude(context)?.toDouble(),
                SharedPrefsUtils.getLongitude(context)?.toDouble(), tripstatus!!.deliverypointID, 1, ""))
            ShowDialog(true)
        }
    }

    /**
     * Sets the drawer's document and bank icons from docStatus and, off trip, the matching
     * idle-panel rows. Status 1 shows an accent check, 2 a yellow alert plus the message, and
     * anything else (including null) a grey check. The three menu action views must exist, or the
     * !! throws.
     */
    private fun updateNavMenuStatus(docStatus: DocumentStatus?) {
        val scheduled_count =
            deliveryDashboardBinding!!.navView?.menu?.findItem(R.id.scheduled_trips_bt)?.actionView?.findViewById<AppCompatTextView>(
                R.id.count_tv
            )!!

        val documentStatus =
            deliveryDashboardBinding!!.navView?.menu?.findItem(R.id.driver_document_bt)?.actionView?.findViewById<AppCompatImageView>(
                R.id.menu_status_iv
            )!!

        val bankDetailsStatus =
            deliveryDashboardBinding!!.navView?.menu?.findItem(R.id.bank_details_bt)?.actionView?.findViewById<AppCompatImageView>(
                R.id.menu_status_iv
            )!!

        when {
            docStatus?.driverDocument?.status == 1 -> {
                documentStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check
                    )
                )
                documentStatus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
                if (SharedPrefsUtils.isOnTripStatus(context) != 1)
                    this.DriverDocumentStatusView(View.GONE)
            }
            docStatus?.driverDocument?.status == 2 -> {
                documentStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_alert
                    )
                )
                documentStatus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.warningYellow
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
                if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                    this.DriverDocumentStatusView(View.VISIBLE)
                    val documentStatusText = docStatus.driverDocument!!.message
                    if (documentStatusText != null)
                        // Type 1 writes the document message and type 2 the bank message.
                        updateDriverDocument(documentStatusText, 1)
                }
            }
            else -> {
                documentStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check
                    )
                )
                documentStatus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.textcolorhint
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
                if (SharedPrefsUtils.isOnTripStatus(context) != 1)
                    this.DriverDocumentStatusView(View.GONE)
            }
        }

        when {
            docStatus?.bankDetails?.status == 1 -> {
                bankDetailsStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check
                    )
                )
                bankDetailsStatus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
                if (SharedPrefsUtils.isOnTripStatus(context) != 1)
                    this.BankStatusView(View.GONE)
            }
            docStatus?.bankDetails?.status == 2 -> {

                bankDetailsStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_alert
                    )
                )
                bankDetailsStatus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.warningYellow
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
                if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                    this.BankStatusView(View.VISIBLE)
                    val bankStatusText = docStatus.bankDetails!!.message
                    if (bankStatusText != null)
                        updateDriverDocument(bankStatusText, 2)
                }
            }
            else -> {
                bankDetailsStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check
                    )
                )
                bankDetailsStatus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.textcolorhint
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
                if (SharedPrefsUtils.isOnTripStatus(context) != 1)
                    this.BankStatusView(View.GONE)
            }
        }
        // A null docStatus writes the text "null" into the scheduled count.
        scheduled_count.text = docStatus?.upcoming.toString()
    }

    private fun updateNavChatCount(count: Int) {
        // A count of zero hides the badge and clears its text; any other count shows it.
        if (count != 0) {
            deliveryDashboardBinding!!.chatDashLyt.visibility = View.VISIBLE
            deliveryDashboardBinding!!.chatCountTv.text = count.toString()
        } else {
            deliveryDashboardBinding!!.chatDashLyt.visibility = View.GONE
            deliveryDashboardBinding!!.chatCountTv.text = ""
        }
    }

    /**
     * Writes to the idle panel binding; type values other than 1 and 2 are ignored.
     */
    @SuppressLint("SetTextI18n")
    fun updateDriverDocument(message: String, type: Int)
    {
        when(type)
        {
            1->{
                this!!.swipeViewPAgeDeliveryBinding!!.driverdocMsgTv.setText(message)
            }

            2->{
                this!!.swipeViewPAgeDeliveryBinding!!.bankMsgTv.setText(message)
            }
        }
    }

    /**
     * The go-online hint shows while the driver is offline and hides once online.
     */
    fun changeOnlineHint(status: Boolean)
    {
        this!!.swipeViewPAgeDeliveryBinding!!.goOnlineHint.setVisibility( if(status) View.GONE else View.VISIBLE)
    }

    /**
     * These visibility helpers all write through the idle panel binding, so they act on whichever
     * idle panel instance the field currently holds.
     */
    fun LocationSettingsView(visibility: Int)
    {
        this!!.swipeViewPAgeDeliveryBinding!!.turnLocationLyt.setVisibility(visibility)
    }

    fun DrawOverView(visibility: Int)
    {
        this!!.swipeViewPAgeDeliveryBinding!!.drawOverLyt.setVisibility(visibility)
    }

    fun BankStatusView(visibility: Int)
    {
        this!!.swipeViewPAgeDeliveryBinding!!.bankStatusLyt.setVisibility(visibility)
    }

    fun DriverDocumentStatusView(visibility: Int)
    {
        this!!.swipeViewPAgeDeliveryBinding!!.driverdocStatusLyt.setVisibility(visibility)
    }

    /**
     * Takes the destination and direction from an external change and redraws the panel and
     * marker; a change without a trip is ignored.
     */
    private fun updateDestinationChange(model: ChangeDestinationRes) {
        if(model!!.trip != null)
        {
            this!!.tripstatus?.destination = model!!.trip!!.destination
            this!!.tripstatus?.direction = model!!.trip!!.direction
            updateTripView()
            refreshNavigation()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.delivery_main_drawer, menu)
        return true
    }

    /**
     * Subscriber that re-runs the refresh chain when the app is brought to the front.
     */
    @Subscribe
    fun bringAppToFront(event: Events.BringAppToFront)
    {
        Log.e("track","bringAppToFront")
        refreshData()
    }

    @Subscribe
    fun destinationChange(event: Events.DeliveryDestinationChange)
    {
        Log.e("track","destinationChange")
        updateDestinationChange(event.changeDestinationRes)
    }

    /**
     * Boundary updates are ignored during a trip, matching refreshView's removal of the polygon.
     */
    @Subscribe
    fun boundary(event: Events.Boundary)
    {
        Log.e("track","destinationChange")
        if(SharedPrefsUtils.isOnTripStatus(baseContext) != 1)
        addPolygon(event.boundary)

    }

    @Subscribe
    fun arrived(event: Events.DeliveryArrived)
    {
        Log.e("track","destinationChange")
        // Takes the new status from the event. The panel update is posted to the main thread
        // because the subscriber can be called from elsewhere.
        this!!.tripstatus?.status = event.status
        this.runOnUiThread {
            updateTripView()
        }

    }

    /**
     * Subscriber for the reason picked in the cancel sheet. It closes the sheet and sends the
     * cancel with the current order id; the tripcancel observer handles the reply.
     */
    @Subscribe
    fun onTripCancelled(trip_cancel: Events.TripCancelled) {
        Log.e("track","onTripCancelled")
        dismissCancelBottomsheet()
        dashboardViewModel.requestTripCancel(CancelReasonReq(trip_cancel.reason,this.tripstatus?.orderid))
        ShowDialog(true)
    }
    /**
     * A permission request event re-checks fine location through Dexter.
     */
    @Subscribe
    fun onLocationPermissionRequest(event: Events.LocationPermission) {
        Log.e("track","onLocationPermissionRequest")
        if(event.isRequest)
            checkPermission()
    }

    /**
     * Undeliver reports the point with result code 2 and the chosen reason, where tripEndProcess
     * sends 1 with an empty reason. The orderdelivered observer handles both.
     */
    @Subscribe
    fun onTripUndeliver(event: Events.Undelivered) {
        Log.e("track","onTripUndeliver")
        dismissUndeliverBottomsheet()
        val req = DeliveryReq(
                this.tripstatus?.orderid, SharedPrefsUtils.getLatitude(context)?.toDouble(), SharedPrefsUtils.getLongitude(context)?.toDouble(),
                tripstatus?.deliverypointID, 2, event.reason
        )
        dashboardViewModel.orderDelivered(req)
        ShowDialog(true)
    }


    /**
     * A true status shows a single non-cancelable sheet, created only when none is showing; a
     * false status dismisses it and nulls the field.
     */
    @Subscribe
    fun isMockEnabled(events: Events.MockLocation)
    {
        try{
            if(events.status)
            {
                if (mockPermissionDialog == null){
                    mockPermissionDialog = BottomSheetDialog(this)
                    val dialogView: View = layoutInflater.inflate(R.layout.mock_permission, null)
                    mockPermissionBinding = MockPermissionBinding.bind(dialogView)

                    // Sends the driver to the developer settings to turn off mock locations
                    mockPermissionBinding!!.disableBt.setOnClickListener {
                        if(mockPermissionDialog != null){
                            mockPermissionDialog!!.dismiss()
                        }
                        mockPermissionDialog = null

                        // When no activity can handle the developer-settings intent, only a toast
                        // is shown.
                        val intent = Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS")
                        if (intent.resolveActivity(getPackageManager()) == null) {
                            Toast.makeText(getApplicationContext(), "No Activity to handle Intent action", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                    if(mockPermissionDialog != null){
                        mockPermissionDialog!!.setCancelable(false)
                    }
                    if(mockPermissionDialog != null){
                        mockPermissionDialog!!.setContentView(dialogView)
                    }

                    if(mockPermissionDialog != null){
                        mockPermissionDialog!!.show()
                    }
                }
            }else{
                if(mockPermissionDialog != null)
                {
                    if(mockPermissionDialog != null){
                        mockPermissionDialog!!.dismiss()
                    }
                    mockPermissionDialog = null
                }

            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }




    /**
     * Handles each fix, whether it comes from the in-activity callback or an event. It always
     * records position, bearing and time. Map work runs on the UI thread only while the app is in
     * the foreground, the fix has coordinates and no request is ringing.
     */
    @Subscribe
    fun getLocation(events: Events.LocationData) {
        try {
            location = events.location
            bearing = events.bearing

            events.timeinmillis?.let {
                currMillis = it
            }

            // On the first fix prev_millis takes the current time, so the gap is zero and
            // moveMarker falls back to 3 000 ms.
            if(prev_millis==0L)
            {
                prev_millis = currMillis
            }

            if(AppUtils.isAppForeground() && events.latitude != null && events.longitude != null) {
                if(!SharedPrefsUtils.getTripRequesting(context)){
                    this.runOnUiThread {

                        isMapSettled = true

                        center  = com.google.android.gms.maps.model.LatLng(events.latitude!!, events.longitude!!)

                        if (driver_marker == null) {
                            driver_marker = if(mGoogleMap!=null){
                                mGoogleMap!!.addMarker(
                                    MarkerOptions().anchor(0.5f,0.5f).icon(CommonUtil.getDeliveryDriverMarker(context)).position(center!!)
                                        .flat(true)

                                )
                            }else{
                                null
                            }
                        }

                        if(driver_marker  !=null){
                            // The animation lasts as long as the gap between fixes; for example,
                            // fixes 4 200 ms apart slide the marker over 4 200 ms.
                            moveMarker(abs(currMillis-prev_millis))
                        }

                        // Without a boundary the driver counts as outside of it
                        if(boundary != null && PolyUtil.containsLocation(center, boundary!!.points, true))
                        {
                            SharedPrefsUtils.setOutsideBoundary(context, false)
                        }else{
                            SharedPrefsUtils.setOutsideBoundary(context, true)
                        }
                        // Recentres after every foreground fix, using whichever camera mode
                        // animateCamera picks for the current state.
                        animateCamera()

                        if(SharedPrefsUtils.isOnTripStatus(context) == 1 ){
                            speedGuidanceDeliveryBinding?.waitingLocation?.visibility = View.GONE
                        }

                    }
                }
            }
            // Updated even for skipped fixes, so the next gap is measured from this fix.
            prev_millis = currMillis
        }catch (e: Exception)
        {
            LogUtils.e("error getLocation", CommonUtil.getException(e))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The chain re-runs whether or not background location was granted; if it was not, it asks
        // again.
        if (requestCode == BACKGROUND_REQUEST_CODE) {
            Log.e("track", "onActivityResult BACKGROUND_REQUEST_CODE")
            checkTripPermissions()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            Log.e("track", "onActivityResult REQUEST_CHECK_SETTINGS")
            // Returning from app settings re-checks fine location.
            checkPermission()
        } else if (requestCode == REQUEST_TELEPHONE_SETTINGS) {
            Log.e("track", "onActivityResult REQUEST_TELEPHONE_SETTINGS")
            checkTelephonePermission()
        } else if (requestCode == REQUEST_LOCATION_SETTINGS) {
            Log.e("track", "onActivityResult REQUEST_LOCATION_SETTINGS")

            // OK clears the pending resolution and hides the location row before resuming the
            // chain; anything else reopens the same resolution dialog.
            if (resultCode == Activity.RESULT_OK) {
                resolvableApiException = null
                LocationSettingsView(View.GONE)
                checkTripPermissions()
            } else {
                requestLocationSettings()
            }
        } else if (requestCode == ACTION_MANAGE_OVERLAY) {
            Log.e("track", "onActivityResult ACTION_MANAGE_OVERLAY")

            // The overlay row hides only once the permission is actually in place.
            if (checkDrawOverlayPermission(context)) {
                DrawOverView(View.GONE)
            }
            // Re-check the trip permissions once the overlay settings have had time to apply
            GlobalScope.launch(Dispatchers.Main) {
                delay(5000)
                checkTripPermissions()
            }

        } else if (requestCode == REQUEST_CODE_AUTOCOMPLETE) {
            Log.e("track", "onActivityResult REQUEST_CODE_AUTOCOMPLETE")

            // The chosen Place is kept in place; the changedestination observer applies it to the
            // trip once the server accepts it.
            if (resultCode == Activity.RESULT_OK) {
                place = Autocomplete.getPlaceFromIntent(data!!)
                LogUtils.e("place data", Gson().toJson(place))

                dashboardViewModel.changeDestination(
                    ChangeDestinationReq(
                        DestinationData(
                            place?.address,
                            LocationData(
                                place?.latLng?.latitude,
                                place?.latLng?.longitude
                            )
                        ),
                        tripstatus?.orderid
                    )
                )

                ShowDialog(true)

            }
        } else if (requestCode == DELIVERY_STATUS) {
            Log.e("track", "onActivityResult DELIVERY_STATUS")

            // Only an OK result marks the return from the end screen; see isFromTripEndScreen.
            if (resultCode == RESULT_OK) {
                isFromTripEndScreen = true
            }
        }
    }

    /**
     * A new sheet is made on every tap, with the current reason list as its arguments.
     */
    private fun showCancelBottomsheet() {
        bottomSheetFragment = CancelBottomSheet.newInstance()
        val bundle = Bundle().apply {
            putStringArrayList("cancelreason", cancelReason)
        }
        bottomSheetFragment?.arguments = bundle
        bottomSheetFragment?.show(supportFragmentManager, "cancelbottomsheet")
    }

    /**
     * Uses the same argument key as the cancel sheet, but passes the undeliver reasons.
     */
    private fun showUndeliverBottomsheet() {
        undeliversheet = UndeliverReasonBottomSheet.newInstance()
        val bundle = Bundle().apply {
            putStringArrayList("cancelreason", undeliverReason)
        }
        undeliversheet?.arguments = bundle
        undeliversheet?.show(supportFragmentManager, "undeliverbottomsheet")
    }

     /**
      * Called by the cancel subscriber; does nothing if no sheet was ever shown.
      */
     fun dismissCancelBottomsheet() {
        bottomSheetFragment?.dismiss()
    }

     fun dismissUndeliverBottomsheet() {
        undeliversheet?.dismiss()
    }

    /**
     * Keeps the map, sets the normal padding and, when coordinates are stored, jumps to them and
     * adds the driver marker if none exists. Without stored coordinates the marker waits for the
     * first fix.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        Log.e("track", "onMapReady")
        try {
            this.mGoogleMap = googleMap
            mGoogleMap?.setOnMapLoadedCallback(this)
            mGoogleMap?.uiSettings?.setScrollGesturesEnabledDuringRotateOrZoom(false)
            mGoogleMap?.setPadding(0, 0, 0, mappaddingBottom)


            if (SharedPrefsUtils.getLatitude(context) != "" && SharedPrefsUtils.getLongitude(
                    context
                ) != ""
            ) {
                center = LatLng(
                    SharedPrefsUtils.getLatitude(context)!!.toDouble(),
                    SharedPrefsUtils.getLongitude(context)!!.toDouble()
                )

                mGoogleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        center!!,
                        zoom_level
                    )
                )

                if (driver_marker == null) {
                    val markerOptions = MarkerOptions().anchor(0.5f, 0.5f)
                        .icon(CommonUtil.getDeliveryDriverMarker(context))
                    driver_marker = mGoogleMap?.addMarker(
                        markerOptions.position(center!!)
                            .flat(true)
                    )
                }
            }
        } catch (ex: Exception) {
            com.blankj.utilcode.util.LogUtils.e(
                "error onMapReady",
                CommonUtil.getException(ex)
            )
        }
    }

    /**
     * Hides the toolbar, compass and my-location button. isMapSettled goes false when the camera
     * starts moving and true 2 s after it comes to rest.
     */
    override fun onMapLoaded() {
        Log.e("track", "onMapLoaded")
        mGoogleMap?.uiSettings?.setMapToolbarEnabled(false)
        mGoogleMap?.uiSettings?.setCompassEnabled(false)
        mGoogleMap?.uiSettings?.setMyLocationButtonEnabled(false)

        mGoogleMap?.setOnCameraMoveStartedListener {
            isMapSettled = false
        }
        mGoogleMap?.setOnCameraIdleListener {
            Handler().postDelayed({
                isMapSettled = true
            }, 2000)
        }
    }



     /**
      * Interval 360 000 ms (6 min), fastest 180 000 ms (3 min), high accuracy. The same request is
      * used for in-activity updates and for the settings check.
      */
     fun createLocationRequest() {
        Log.e("track", "createLocationRequest")
        locationRequest = LocationRequest.create()
        locationRequest.interval = 360000
        locationRequest.fastestInterval = 180000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Does nothing unless a resolvable failure is stored.
     */
    fun requestLocationSettings() {
        Log.e("track", "requestLocationSettings")
        resolvableApiException?.startResolutionForResult(this, REQUEST_LOCATION_SETTINGS)
    }

    /**
     * setAlwaysShow asks for the settings dialog even if the user declined it before. Success
     * clears any pending resolution and resumes the chain. A resolvable failure is stored and
     * shown only when no resolution is already pending.
     */
    fun buildlocationsettings() {
        Log.e("track", "buildlocationsettings")
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        result.addOnSuccessListener {
            resolvableApiException = null
            checkTripPermissions()
        }
        result.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    if (resolvableApiException == null) {
                        resolvableApiException = e
                        requestLocationSettings()
                    }
                } catch (sendEx: IntentSender.SendIntentException) {
                    LogUtils.e("error", CommonUtil.getException(sendEx))
                }

            }
        }
    }

    /**
     * Asks for fine location. A grant dismisses the permission sheet and resumes the chain; a
     * permanent denial points to app settings.
     */
    private fun checkPermission() {
        Log.e("track", "checkPermission")
        Dexter.withContext(getContext())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    backgroundPermissionSheet?.dismiss()
                    backgroundPermissionSheet = null
                    checkTripPermissions()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                        showPermissionDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }

            }).check()
    }

    /**
     * The settings screen returns through REQUEST_CHECK_SETTINGS, which calls checkPermission
     * again.
     */
    private fun showPermissionDenied() {
        CustomDialog1(
            getContext(),
            false,
            "Location permission needed",
            "Kindly enable location permission for functioning of this application",
            object : Interfaces.CustomDialog1Listener {
                override fun onOk() {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivityForResult(intent, REQUEST_CHECK_SETTINGS)
                }

            }).show()
    }



    /**
     * The overlay settings screen returns through ACTION_MANAGE_OVERLAY, which re-checks the chain
     * after a delay.
     */
    fun requestDrawOverAppPermission() {
        Log.e("track", "requestDrawOverAppPermission")
        startActivityForResult(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            ),
            ACTION_MANAGE_OVERLAY
        )
    }

    fun checkDrawOverlayPermission(context: Context?): Boolean {
        Log.e("track", "checkDrawOverlayPermission")
        return android.provider.Settings.canDrawOverlays(context)
    }

    /**
     * Asks PowerManager whether the app is exempt from battery optimisation.
     */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {

        val powerManager =
            context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.applicationContext.packageName)

    }

    /**
     * Slides the marker from its current position to center, moving a fraction t =
     * elapsed/duration of the way. For example, at 500 ms of a 2 000 ms run, t is 0.25, so the
     * marker is a quarter of the way along. Rotation eases toward bearing by the animator's
     * fraction.
     */
    private fun moveMarker(animationtime: Long) {
        var elapsed = 0L
        var t: Float
        val duration = if (animationtime == 0L) 3000L else animationtime
        t = 0f
        if (latLngInterpolator == null) {
            latLngInterpolator = AccelerateDecelerateInterpolator()
        }
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.setDuration(Math.abs(duration))
        valueAnimator.setInterpolator(latLngInterpolator)
        // Throws when there is no marker; getLocation only calls this after checking that one
        // exists.
        val startPosition = driver_marker?.position!!
        val start = SystemClock.uptimeMillis()
        valueAnimator.addUpdateListener { animation ->
            try {
                elapsed = SystemClock.uptimeMillis() - start
                t = (elapsed.toFloat()) /duration
                latLngInterpolator?.getInterpolation(t)
                val lat = (t * center!!.latitude) + (1 - t) * startPosition.latitude
                val lng = (t * center!!.longitude) + (1 - t) * startPosition.longitude
                val newPosition = LatLng(lat, lng)
                driver_marker?.position = (newPosition)
                driver_marker?.setRotation(
                    computeRotation(
                        animation.getAnimatedFraction(),
                        driver_marker!!.rotation, bearing!!
                    )
                )
            } catch (e: Exception) {
                LogUtils.e("error moveMarker", CommonUtil.getException(e))
            }


        }
        valueAnimator.start()
    }




    /**
     * Regaining connectivity re-runs the refresh chain; losing it does nothing here.
     */
    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        if (isConnected) {
            refreshData()
        }
    }

    /**
     * Supplies the delivery_dashboard layout that onCreate binds.
     */
    override fun getLayoutResource(): Int {
        return R.layout.delivery_dashboard
    }

    /**
     * Callback from the online switch. It re-arms the one-shot alert and sends go-online or
     * go-offline; the reply arrives in the livestatus observer.
     */
    override fun getLiveStatus(isOnline: Boolean) {
        Log.e("track", "getLiveStatus")
        isOnlineStatusDisplayed = false
        if (isOnline) dashboardViewModel.goOnline() else dashboardViewModel.goOffline()
    }

    override fun onGpsStatusChanged(isEnabled: Boolean) {
        // Ignored while a request is ringing. Off trip the location row follows the GPS state, and
        // a disabled GPS also starts a settings check.
        if (!SharedPrefsUtils.getTripRequesting(getContext())) {
            Log.e("track", "onGpsStatusChanged:" + isEnabled)
            if (isEnabled) {
                if (SharedPrefsUtils.isOnTripStatus(getContext()) != 1) {
                    LocationSettingsView(View.GONE)
                }
            } else {
                if (SharedPrefsUtils.isOnTripStatus(getContext()) != 1) {
                    LocationSettingsView(View.VISIBLE)
                }
                buildlocationsettings()
            }
        }
    }

    /**
     * Each screen starts 200 ms after the tap, after the closeDrawer call at the end. Returning
     * false leaves the tapped item unselected in the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.trip_history_bt -> {
                Handler().postDelayed({
                    startActivity(
                        Intent(
                            getContext(),
                            TripHistoryOverview::class.java
                        )
                    )
                }, 200)
            }
            R.id.scheduled_trips_bt -> {
                Handler().postDelayed({
                    startActivity(
                        Intent(
                            getContext(),
                            ScheduleActivity::class.java
                        )
                    )
                }, 200)
            }
            R.id.bank_details_bt -> {
                Handler().postDelayed({
                    startActivity(
                        Intent(
                            getContext(),
                            BankDetailsActivity::class.java
                        )
                    )
                }, 200)
            }
            R.id.driver_document_bt -> {
                Handler().postDelayed({
                    startActivity(
                        Intent(
                            getContext(),
                            DriverDocumentsActivity::class.java
                        )
                    )
                }, 200)
            }
            R.id.chat_support -> {
                Handler().postDelayed({
                    val intent = Intent(getContext(), ChatSupportActivity::class.java)
                    if (SharedPrefsUtils.isOnTripStatus(getContext()) != 1)
                        intent.putExtra("type", 2)
                    else
                        intent.putExtra("type", 3)
                    startActivity(intent)
                }, 200)
            }

            R.id.logout_bt -> {
                // Logout asks for confirmation first; the logout observer does the clean-up.
                CustomDialog(
                    getContext(),
                    true,
                    "LOG OUT",
                    "Are you sure you want to log out?",
                    "Yes",
                    "No", object : Interfaces.CustomDialogListener {
                        override fun onOk() {
                            dashboardViewModel.logout()
                            ShowDialog(true)
                        }

                        override fun onCancel() {

                        }

                    }).show()
            }
        }
        dashboardBinding!!.drawerLayout.closeDrawer(Gravity.START)
        return false
    }

    /**
     * Off trip, and on trip at status 6 or 7, it simply centres on the driver. On other on-trip
     * statuses it follows the heading at zoom 17 with the target pushed ahead, and it ignores
     * movements under 10 m.
     */
    private fun animateCamera() {
        if (center != null) {
            if (SharedPrefsUtils.isOnTripStatus(getContext()) == 1) {
                if (SharedPrefsUtils.getDriver_status(getContext()) == 6 || SharedPrefsUtils.getDriver_status(
                        getContext()
                    ) == 7
                ) {
                    mGoogleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            center!!,
                            zoom_level
                        )
                    )
                } else {
                    // The first following move uses zoom 15 on the current fix and records it; it
                    // needs a fix to have arrived first.
                    if (lastLocation == null) {
                        lastLocation = location
                        val cameraPosition =
                            CameraPosition.builder().zoom(15f).target(
                                LatLng(
                                    lastLocation!!.latitude,
                                    lastLocation!!.longitude
                                )
                            ).build()
                        mGoogleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                    } else {
                        val oldPosition =
                            LatLng(lastLocation!!.latitude, lastLocation!!.longitude)
                        val newPosition = LatLng(location!!.latitude, location!!.longitude)
                        val movedDistance = SphericalUtil.computeDistanceBetween(oldPosition, newPosition)
                        if (movedDistance < 10) return
                        val heading = SphericalUtil.computeHeading(
                            oldPosition,
                            newPosition
                        ) //caliculate bearing
                        val point = mGoogleMap!!.projection
                            .toScreenLocation(mGoogleMap!!.projection.visibleRegion.nearRight)
                        // Half of the near-right corner's screen coordinates gives the screen
                        // centre; the second point lies 300 px below it.
                        val x = point.x / 2
                        val y = point.y / 2
                        val centerPixel = Point(x, y)
                        val centerPixel2 = Point(x, y + 300)
                        val cameraTarget = mGoogleMap!!.projection.fromScreenLocation(centerPixel)
                        val branchedCenterPoint =
                            mGoogleMap!!.projection.fromScreenLocation(centerPixel2)
                        val distance =
                            SphericalUtil.computeDistanceBetween(cameraTarget, branchedCenterPoint)
                        // The target is moved ahead along the heading by the ground distance that
                        // 300 px covers. For example, if 300 px spans 120 m, the camera aims 120 m
                        // ahead, so the driver sits below the centre.
                        val target = SphericalUtil.computeOffset(newPosition, distance, heading)

                        val builder: CameraPosition.Builder = CameraPosition.builder()
                        builder.zoom(17f)
                        builder.bearing(heading.toFloat())
                        builder.target(target)
                        val cameraPosition: CameraPosition = builder.build()

                        mGoogleMap?.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                cameraPosition
                            )
                        )
                        lastLocation = location
                    }
                }
            } else {

                mGoogleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        center!!,
                        zoom_level
                    )
                )

            }
        }
    }

    /**
     * Decodes the encoded boundary and, on the UI thread, swaps out any old polygon for the new
     * one before recentring.
     */
    private fun addPolygon(polyline: String) {
        val points: List<LatLng> = PolyUtil.decode(polyline)
        val options = PolygonOptions()
        options.strokeColor(
            ContextCompat.getColor(
                getContext(),
                R.color.colorAccent
            )
        ).strokeWidth(4f)
        options.addAll(points)

        runOnUiThread {
            if (boundary != null) {
                boundary!!.remove()
                boundary = null
            }
            boundary = mGoogleMap?.addPolygon(options)
            animateCamera()
        }
    }


    /**
     * Opens full-screen place search, initialising Places with the trip's key the first time. It
     * returns id, coordinates and address, biased to the area around the driver and restricted to
     * country "IN". The result arrives under REQUEST_CODE_AUTOCOMPLETE.
     */
    private fun openAutocompleteActivity() {
        try {
            if (!Places.isInitialized()) {
                Places.initialize(applicationContext, tripstatus!!.getAPIKEY()!!)
            }
            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            val fields: List<Place.Field> =
                listOf(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.ADDRESS)
            val intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .setLocationBias((getBounds() as LocationBias))
                    .setCountry("IN")
                    .build(this)
            startActivityForResult(intent, REQUEST_CODE_AUTOCOMPLETE)
        } catch (e: Exception) {
            LogUtils.e("error openAutocompleteActivity", CommonUtil.getException(e))
        }


    }


    /**
     * Builds a square 14 km on a side around the stored position. Each corner lies 7 000·√2 ≈ 9
     * 899 m away at 225° and 45°, which puts it 7 km south and west, or north and east, of the
     * centre.
     */
    private fun getBounds(): RectangularBounds {
        val mapCenter = LatLng(
            SharedPrefsUtils.getLatitude(getContext())!!.toDouble(),
            SharedPrefsUtils.getLongitude(getContext())!!.toDouble()
        )
        val distanceFromCenterToCorner = 7000.0 * Math.sqrt(2.0)
        val southwestCorner =
            SphericalUtil.computeOffset(mapCenter, distanceFromCenterToCorner, 225.0)
        val northeastCorner =
            SphericalUtil.computeOffset(mapCenter, distanceFromCenterToCorner, 45.0)
        return RectangularBounds.newInstance(southwestCorner, northeastCorner)
    }

    /**
     * Turns by the shorter way round. For example, start 350 and end 10 give (10−350+360)%360 =
     * 20, so at fraction 0.5 the result is (10+350+360)%360 = 0. Start 10 and end 350 give 340,
     * which becomes −20, also reaching 0 at 0.5.
     */
    private fun computeRotation(fraction: Float, start: Float, end: Double): Float {
        val normalizeEnd =
            (end - start + 360) % 360.toDouble() // rotate start to 360
        val direction = if (normalizeEnd > 180) -1f else 1f
        val shortestAngle =
            if (direction > 0) normalizeEnd else normalizeEnd - 360 // find the shortest angle to rotate
        return (fraction * shortestAngle.toFloat() + start + 360f) % 360f
    }
}
