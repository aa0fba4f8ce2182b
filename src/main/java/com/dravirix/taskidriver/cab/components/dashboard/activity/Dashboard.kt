package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.demodriver.EtsModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.squareup.picasso.Picasso
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.bottomsheet.BackgroundPermissionSheet
import com.dravirix.taskidriver.cab.components.dashboard.bottomsheet.CancelBottomSheet
import com.dravirix.taskidriver.cab.components.dashboard.model.DriverStatusRes
import com.dravirix.taskidriver.cab.components.dashboard.model.LiveTripRequest
import com.dravirix.taskidriver.cab.components.dashboard.model.NoTripLocation
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListenerHelper
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory
import com.dravirix.taskidriver.cab.components.schedule.ScheduleTripsItem
import com.dravirix.taskidriver.cab.components.schedule.ScheduleViewModel
import com.dravirix.taskidriver.cab.components.schedule.ScheduleViewModelFactory
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_View
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.databinding.MockPermissionBinding
import com.dravirix.taskidriver.databinding.NavHeaderMainBinding
import com.dravirix.taskidriver.databinding.SwipeviewpagerBottomsheetBinding
import com.dravirix.taskidriver.databinding.SwipeviewpagerDeliveryBinding
import com.dravirix.taskidriver.databinding.TripAcceptBinding
import com.dravirix.taskidriver.delivery.components.dashboard.model.CallStatus
import com.dravirix.taskidriver.fcm.NotificationHelper
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.receiver.PhoneUnlockedReceiver
import java.util.ArrayList

import javax.inject.Inject

/**
 * Acts as the map's ready and loaded callback, the navigation drawer handler, and the listener for
 * live status, GPS, connectivity and call state changes. Those callbacks may read the views and
 * map fields below, which stay null until assigned.
 */
class Dashboard : BaseActivity(),
    OnMapReadyCallback,GoogleMap.OnMapLoadedCallback,LiveStatusChangeListener, BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener {

    /**
     * Each request code must differ from the others here, from REQUEST_CODE and from
     * MY_REQUEST_CODE, because results come back tagged only by this number. Reusing a value would
     * send one result down another flow's branch.
     */
    private val REQUEST_CHECK_SETTINGS = 201
    private val REQUEST_TELEPHONE_SETTINGS = 206
    private val REQUEST_LOCATION_SETTINGS = 203
    private val ACTION_MANAGE_OVERLAY = 204
    private val REQUEST_CODE_AUTOCOMPLETE = 148
    private val BACKGROUND_REQUEST_CODE = 255

    companion object {
        private const val REQUEST_CODE = 100
    }
    private lateinit var appUpdateManager: AppUpdateManager
    private var helper: NotificationHelper? = null
    var pm: PowerManager? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Stays null until the map is ready, so map work before that point has no map to act on.
     */
    private var mGoogleMap: GoogleMap? = null
    private var mapCircle: Circle? = null
    private var isMapSettled = true
    private var user_marker: Marker? = null
    private var driver_marker: Marker? = null
    private var dest_marker: Marker? = null
    private var bearing: Double? = 0.0
    private var zoom_level = 17.5f
    /**
     * Nullable, so it has three states: null, false and true. A check against true treats null the
     * same as false.
     */
    private var isCircleAdded: Boolean? = false
    private var polyline: Polyline? = null
    private var boundary: Polygon? = null
    private var center: LatLng? = null
    /**
     * This is lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException rather than yielding null.
     */
    private lateinit var resolvableApiException: ResolvableApiException
    /**
     * Android 13 (TIRAMISU, API 33) splits media access into per-type permissions, so image reads
     * need READ_MEDIA_IMAGES there. Older releases still use READ_EXTERNAL_STORAGE.
     */
    private val readImagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    private var MY_REQUEST_CODE = 500

    lateinit var dialog: CustomDialog1
    lateinit var dialog2: CustomDialog1
    private var bottomSheetFragment: CancelBottomSheet? = null
    var trip_id: Long = 0
    private var isTripStatus = true
    private var trip_bottomsheet_lyt: LinearLayoutCompat? = null
    private var dash_bottom_layout: View? = null
    private var navigateBt: LinearLayout? = null
    private var tripCancelBt: LinearLayout? = null
    private var submitBt: LinearLayout? = null
    private var haltBt: LinearLayout? = null
    private var tollLyt: LinearLayout? = null
    private var tripActionBt: Swipe_Button_View? = null
    private var addressEditBt: AppCompatImageView? = null
    private var tripTypeTv: AppCompatTextView? = null
    private var tripStatusTv: AppCompatTextView? = null
    private var primaryAddress: AppCompatTextView? = null
    private var haltLbl: AppCompatTextView? = null
    private var tripUserTv: AppCompatTextView? = null
    private var activeTripUserTv: AppCompatTextView? = null
    private var marshalNameTxt: AppCompatTextView? = null
    private var secondaryAddress: AppCompatTextView? = null
    private var waitingLocation: AppCompatTextView? = null
    private var pickedTxt: AppCompatTextView? = null
    private var callBtn: LinearLayout? = null
    private var turnLocationLyt: LinearLayout? = null
    private var marshalClyt: LinearLayout? = null
    private var drawoverlyt: LinearLayout? = null
    private var goOnlineHint: AppCompatTextView? = null
    private var tripUserCallBt: AppCompatImageView? = null

    private var dest_address_lyt: ConstraintLayout? = null
    private var vehicleLyt: ConstraintLayout? = null
    private var vehicleIconIv: AppCompatImageView? = null
    private var vehicleCategoryTv: AppCompatTextView? = null
    private var vehicleNoTv: AppCompatTextView? = null
    private var vehicleModelTv: AppCompatTextView? = null
    private var emptyShowLayout: LinearLayout? = null
    private var upcoming_parent: LinearLayout? = null
    private var userrv: RecyclerView? = null
    private var itemsData = ArrayList<EtsModel>()
    private var cancelReason = ArrayList<String>()
    private var scheduleList: List<ScheduleTripsItem>? = null


    private var upTripTypeTv: AppCompatTextView? = null
    private var upVehicleTypeTv: AppCompatTextView? = null
    private var upMonthTv: AppCompatTextView? = null
    private var upDateTv: AppCompatTextView? = null
    private var upYearTv: AppCompatTextView? = null
    private var upTimeTv: AppCompatTextView? = null
    private var upUsernameTv: AppCompatTextView? = null
    private var upDestinationTv: AppCompatTextView? = null
    private var upAcceptRejectLyt: ConstraintLayout? = null
    private var active_layout: ConstraintLayout? = null
    private var up_reject_bt: LinearLayout? = null
    private var up_accept_bt: LinearLayout? = null
    private var upOnTheWayLyt: LinearLayout? = null
    private var upCancelBt: LinearLayout? = null


    private var driverStatusTV: AppCompatTextView? = null

    private var shimmerContainer: ShimmerFrameLayout? = null

    @Inject
    lateinit var picasso: Picasso

    private var userRequest: LiveTripRequest? = null
    /**
     * Held so a running countdown can be reached later. A CountDownTimer keeps ticking after the
     * activity is gone unless it is cancelled.
     */
    private var countDownTimer: CountDownTimer? = null
    private var bankMsgTv: AppCompatTextView? = null
    private var bankStatusLyt: ConstraintLayout? = null
    private var driverdocMsgTv: AppCompatTextView? = null
    private var driverdocStatusLyt: ConstraintLayout? = null
    private var vehicleMsgTv: AppCompatTextView? = null
    private var vehicleStatusLyt: ConstraintLayout? = null

    private var seeMoreText: AppCompatTextView? = null
    private var seeMoreLlyt: LinearLayout? = null
    private var seeMoreImg: AppCompatImageView? = null
    private var seeMoreClyt: ConstraintLayout? = null
    private var isSeeMoreClicked = false
    private var noShowLayout: LinearLayout? = null
    private var navigateLayout: LinearLayout? = null
    private lateinit var binding: DashboardBinding
    private lateinit var swipeviewpagerBottomsheetBinding: SwipeviewpagerBottomsheetBinding
    private lateinit var swipeviewpagerDeliveryBinding: SwipeviewpagerDeliveryBinding
    private lateinit var navHeaderMainBinding: NavHeaderMainBinding
    private lateinit var tripAcceptBinding: TripAcceptBinding

    var tripstatus: Trip? = null

    @Inject
    lateinit var dashboardViewModelFactory: DashboardViewModelFactory
    var dashboardViewModel: DashboardViewModel? = null

    private var mockPermissionDialog: BottomSheetDialog?=null
    private var backgroundPermissionSheet: BackgroundPermissionSheet?=null
    private var locationRequest: LocationRequest? = null
    private var location: Location? = null
    var lat: String? = null
    var lng: String? = null

    private var tripLat: String?=null
    private var tripLng: String?=null
  private var  mReceiver : PhoneUnlockedReceiver ?= null

    @Inject
    lateinit var scheduleViewModelFactory: ScheduleViewModelFactory

    var scheduleViewModel: ScheduleViewModel? = null

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var locationDao: LocationDao
    var empid: String? = null

    private lateinit var mockPermissionBinding: MockPermissionBinding

    /**
     * registerForActivityResult has to run before the activity reaches STARTED, which is why this
     * is a property initializer rather than a call inside a lifecycle method. The granted flag is
     * not acted on here.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
    }

    // Shows the geofence broadcast text in the ETA label
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val geofence = intent?.getStringExtra("Geofence")
            // A broadcast without a "Geofence" extra, or a null intent, leaves the ETA label as it
            // was.
            if (geofence != null) {
                // binding is lateinit, so this receiver must only be registered after the layout
                // binding is assigned. An earlier broadcast would throw.
                binding.etaText.text = "BroadCast: $geofence"
            }
        }
    }

    private lateinit var callStateListenerHelper: CallStateListenerHelper

    private var callStatus:CallStatus?=null
    private var lastLocation: Location? = null

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Passing true enables the callback from construction, so while it is registered it intercepts
     * every back press. The first press with the drawer open only closes it. A press with the
     * drawer closed finishes the activity.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    finish()
                }
            }
        }


    /**
     * Only the DOWNLOADED state triggers the prompt. Other install states are ignored, so pending,
     * downloading, failed or cancelled updates show nothing.
     */
    private val listener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        }
    }

    private var prev_millis: Long = 0
    private var currMillis: Long = 0
    var isOnlineStatusDisplayed: Boolean = false


    private var mediaPlayer: MediaPlayer? = null
    private var originalVolume = 0
    private var mAudioManager: AudioManager? = null
    private var place: Place ?= null
    private lateinit var latLngInterpolator: AccelerateDecelerateInterpolator
    private var isEnded:Boolean=false
    private var isBoundaryShown = false
    private var mappaddingBottom = 0
    private var isRequesting: Boolean = false
    private var isStarted:Boolean=false
    private var isArrived:Boolean = false
    private var driverstatus: DriverStatusRes? = null
    private var noTripLocation: NoTripLocation? = null


    /**
     * Lets this activity appear above the lock screen and wake the display when it comes forward.
     * Each call only ever turns these behaviours on, never off.
     */
    private fun showWhenLockedAndTurnScreenOn() {
        // Check if we're running on Android 8.1 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Calling the functions on the activity itself
            setShowWhenLocked(true)
            // This applies when the activity is resumed, not at the moment of the call. It is a
            // per-activity setting rather than a window flag, so it does not affect other windows.
            setTurnScreenOn(true)
        } else {
            // Older APIs, this flags are deprecated
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }


}
