package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.content.IntentFilter
import android.location.Location
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PowerManager
import android.view.View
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
import com.dravirix.taskidriver.delivery.components.dashboard.model.NoTripLocation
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

// Dashboard screen for delivery drivers: map, location updates and socket location reporting.
class DashboardDelivery : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    BaseActivity.InternetConnectivityListener, LiveStatusChangeListener, BaseActivity.GPSChangeListener, NavigationView.OnNavigationItemSelectedListener {

    private val googleMapFragment: SupportMapFragment?
        get() = supportFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment?


    private var speedGuidanceBinding: SpeedGuidanceBinding? = null
    private var deliveryDashboardBinding: DeliveryDashboardBinding? = null

    private var speedGuidanceDeliveryBinding: SpeedGuidanceDeliveryBinding? = null

    private var dashboardBinding: DashboardBinding? = null
    private var navHeaderMainBinding: NavHeaderMainBinding? = null
    private var swipeViewPAgeDeliveryBinding: SwipeviewpagerDeliveryBinding? = null
    private var swipeviewpagerDeliveryBinding: SwipeviewpagerDeliveryBinding? = null
    private var tripAcceptBinding: TripAcceptBinding? = null
    private var mockPermissionBinding: MockPermissionBinding? = null

    private var isOnlineStatusDisplayed = false
    private var mAudioManager: AudioManager? = null
    private var originalVolume = 0
    private var center: LatLng? = null

    // google map and location variables
    private var boundary: Polygon? = null

    private var bottomSheetFragment: CancelBottomSheet? = null
    private var wakeLock: PowerManager.WakeLock? = null

    private var mGoogleMap: GoogleMap? = null


    private var lastLocation: Location? = null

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

    private var driver_marker: Marker? = null

    private var mockPermissionDialog: BottomSheetDialog? = null

    private var mlocationCallback: LocationCallback? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null


    private var location: Location? = null

    private var latLngInterpolator: AccelerateDecelerateInterpolator? = null
    private var user_marker: Marker? = null
    private var dest_marker: Marker? = null

    /**
     * REQUEST CODE FOR OVERLAY PERMISSION
     */
    private val ACTION_MANAGE_OVERLAY = 204
    private var mReceiver: PhoneUnlockedReceiver? = null
    private var dashboardViewModel: DashboardViewModel? = null

    private var tripstatus: Trip? = null
    private var backgroundPermissionSheet: BackgroundPermissionSheet? = null
    private var userRequest: LiveTripRequest? = null
    private var driverstatus: DriverStatusRes? = null

    private var polyline: Polyline? = null
    private var place: Place? = null
    private var resolvableApiException: ResolvableApiException? = null
    private val REQUEST_TELEPHONE_SETTINGS = 206
    private var mappaddingBottom = 0
    private var dash_bottom_layout: View? = null
    private var dash_top_layout: View? = null
    private var helper: NotificationHelper? = null
    private var locationRequest: LocationRequest? = null


    /**
     * Cancel bottom sheet
     */
    private var cancelReason: ArrayList<String> = ArrayList()
    /**
     * Undeliver bottom sheet
     */
    private var undeliverReason: ArrayList<String> = ArrayList()

    private var currMillis: Long = 0
    private var prev_millis: Long = 0


    private var countDownTimer: CountDownTimer? = null
    private val REQUEST_CODE_AUTOCOMPLETE = 148
    private val BACKGROUND_REQUEST_CODE = 255
    private val DELIVERY_STATUS = 245
    private var isFromTripEndScreen = false

    private var isMapSettled = true
    private var bearing: Double? = 0.0


    private var zoom_level = 15.4f

    private var undeliversheet: UndeliverReasonBottomSheet? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // make screen always ON
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The injected factory, database, Picasso and LocationDao are usable only after this call.
        AndroidInjection.inject(this)
        speedGuidanceBinding = SpeedGuidanceBinding.inflate(layoutInflater)
        setContentView(speedGuidanceBinding!!.root)
        speedGuidanceBinding = SpeedGuidanceBinding.inflate(layoutInflater)
        swipeviewpagerDeliveryBinding = SwipeviewpagerDeliveryBinding.inflate(layoutInflater)

        // This binds header index 0, so the navigation view must declare at least one header.
        navHeaderMainBinding = NavHeaderMainBinding.bind(dashboardBinding!!.navView.getHeaderView(0))


        // These persisted flags are reset on every creation. Trip status 0 means the location
        // callback sends nothing until something sets the status to 2, and the driver is treated
        // as outside the boundary until told otherwise.
        SharedPrefsUtils.setRequestingLocationUpdates(getContext(), false)


        SharedPrefsUtils.setTripRequesting(getContext(), false)
        SharedPrefsUtils.setOutsideBoundary(getContext(), true)


        SharedPrefsUtils.setOnTripStatus(getContext(), 0)

        // The receiver listens for user-present, screen-off and shutdown broadcasts for as long as
        // it stays registered.
        mReceiver = PhoneUnlockedReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.USER_PRESENT")
        intentFilter.addAction("android.intent.action.SCREEN_OFF")
        intentFilter.addAction("android.intent.action.ACTION_SHUTDOWN")
        registerReceiver(mReceiver, intentFilter, 2)

        helper = NotificationHelper(this)
        val supportMapFragment = googleMapFragment
        // If no SupportMapFragment with id google_map is in the layout, getMapAsync is skipped and
        // onMapReady never fires, leaving mGoogleMap null.
        supportMapFragment?.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The request is built before the callback is created, so any later call to start updates
        // can use it.
        createLocationRequest()
        mlocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                LogUtils.e("track", "Location in activity")

                // Every result is assumed to carry a last location, and a result without one
                // throws at the first !!. Coordinates go to preferences before any socket work, so
                // the stored position advances even while no socket is connected.
                SharedPrefsUtils.setLatitude(getContext(), locationResult.lastLocation!!.latitude)
                SharedPrefsUtils.setLongitude(getContext(), locationResult.lastLocation!!.longitude)


                // The platform gives bearing as a Float and time as epoch milliseconds. Bearing is
                // widened to Double here, and the raw Location is passed along as well.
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

                // This object is rebuilt on every fix, whatever the trip status, but it is emitted
                // only when the status is 2. It carries the boundary flag, live status, battery
                // level and lock state read at this moment.
                noTripLocation = NoTripLocation(
                    com.dravirix.taskidriver.delivery.components.dashboard.model.LocationData(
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
                    // Both socket checks use !!, so App.instance and each socket it returns must
                    // be non-null here, or the location callback throws.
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

                        // Reconnect only when a driver id is stored. This fix is not queued, so
                        // the first fix after the socket connects is the next one sent.
                        if (SharedPrefsUtils.getDriver_id(baseContext) != "") {
                            App.instance?.getLoginSocket(baseContext)?.connect()
                        }
                    }
                }
            }
        }

        init()
    }

    /**
     * Every content view, including the one set in onCreate, is added full size inside
     * dashboardBinding.constraintLayout8. So dashboardBinding must already be bound before any
     * call reaches here.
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

    override fun onResume() {
        super.onResume()

        LogUtils.e("track", "onResume")
        // Data is refreshed before the chat listeners are attached, so events that arrive later
        // apply on top of fresh state.
        refreshData()
        initchatEventListeners()
        // The chat socket must exist, because of the !!. Screen status 0 is emitted only when the
        // socket is already connected, and it is not retried on this resume.
        if (App.instance?.getChatSocket(getContext())!!.connected()) {
            screenStatus(ScreenStatusEmit(0))
        }
    }

    /**
     * Back closes an open drawer first. Only a back press with the drawer closed leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (dashboardBinding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            dashboardBinding!!.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

}
