/*
 * Runs the driver's home screen: a map with the driver's moving marker, an online/offline toggle,
 * a navigation drawer, and a bottom panel that holds either the idle layout (vehicle, document
 * cards, upcoming scheduled trip) or the on-trip layout built around a swipe button. Location
 * fixes arrive through LocationViewModelSingleton and EventBus and flow into getLocation, which
 * moves the marker and camera. Server results arrive as LiveData in initObservers, which write
 * SharedPrefsUtils flags and the shared tripstatus field and then call refreshView or
 * updateTripView. The saved on-trip status (1 on a trip, 2 idle, 0 right after onCreate) decides
 * which layout, socket and services are active. Views are lateinit and exist only after
 * defaultView or onTripView inflates their layout, and initObservers must run before anything
 * touches dashboardViewModel.
 */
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
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationData
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationViewModelSingleton
import com.dravirix.taskidriver.cab.components.dashboard.service.RoutingInfoService
import com.dravirix.taskidriver.cab.components.dashboard.service.SpeedAndBrakingDetector
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.view.MenuItem
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity
import com.dravirix.taskidriver.cab.components.chat.model.ScreenStatusEmit
import com.dravirix.taskidriver.cab.components.splash.FCMReq
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.Welcome
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import kotlinx.coroutines.GlobalScope
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.PermissionUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.Route
import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService
import io.socket.client.Socket
import org.json.JSONObject
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.google.android.gms.maps.CameraUpdateFactory
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView
import android.widget.Toast
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.dravirix.taskidriver.cab.components.dashboard.model.ChangeDestinationRes
import org.greenrobot.eventbus.Subscribe
import com.blankj.utilcode.util.AppUtils
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.PolyUtil
import kotlin.math.abs
import android.os.Handler
import android.os.Looper
import android.view.Menu
import com.google.android.libraries.places.widget.Autocomplete
import com.dravirix.taskidriver.cab.components.faq.FaqActivity
import com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity
import com.dravirix.taskidriver.cab.components.profile.activities.DriverAttendanceActivity
import com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity
import com.dravirix.taskidriver.cab.components.profile.activities.SettingsActivity
import com.dravirix.taskidriver.cab.components.schedule.ScheduleActivity
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryOverview
import com.dravirix.taskidriver.cab.components.vehicles.SelectVehiclesActivity
import com.dravirix.taskidriver.custom.CustomDialog
import com.dravirix.taskidriver.utils.SharedPrefsUtils.getDriver_id
import com.dravirix.taskidriver.utils.SharedPrefsUtils.getTripRequesting
import com.dravirix.taskidriver.utils.SharedPrefsUtils.isOnTripStatus
import com.dravirix.taskidriver.utils.SharedPrefsUtils.setTripId
import kotlinx.coroutines.delay
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dravirix.taskidriver.custom.swipebutton.OnSwipeCompleteListener
import java.util.concurrent.TimeUnit
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import com.dravirix.taskidriver.cab.components.profile.model.MarshalOTPParam
import android.view.ViewGroup
import com.example.demodriver.ETSadapter
import java.util.Locale
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesActivity
import android.annotation.SuppressLint
import com.dravirix.taskidriver.cab.components.dashboard.model.DocumentStatus
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import java.util.Date
import com.dravirix.taskidriver.cab.components.dashboard.model.EtsTripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripPickedReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStartNoOtp
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStartReq
import android.animation.ValueAnimator
import android.os.SystemClock
import com.google.android.gms.location.Priority
import android.content.IntentSender
import android.graphics.Point
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.SphericalUtil
import com.dravirix.taskidriver.model.LogItem
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.dravirix.taskidriver.cab.components.dashboard.model.Employee

/**
 * Acts as the map's ready and loaded callback, the navigation drawer handler, and the listener for
 * live status, GPS, connectivity and call state changes. Those callbacks may read the map fields
 * below, which stay null until assigned, and the view fields, which are lateinit until their
 * layout is first inflated.
 */
class Dashboard : BaseActivity(),
    OnMapReadyCallback,GoogleMap.OnMapLoadedCallback,LiveStatusChangeListener, BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener {

    /**
     * Request codes for startActivityForResult and requestPermissions. onActivityResult and
     * onRequestPermissionsResult tell results apart by comparing against these, so each value must
     * differ from the others and from MY_REQUEST_CODE (500) and the literal codes 100 and 1234
     * passed elsewhere.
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
    /**
     * Created in checkUpdate during onCreate. onStop, onActivityResult and the snackbar action use
     * it afterwards, so those paths assume checkUpdate has already run.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var helper: NotificationHelper
    var pm: PowerManager? = null
    /**
     * Partial wake lock, created and acquired once in onCreate without a timeout, so it keeps the
     * CPU on until released. onPause and onDestroy release it only when isHeld is true, so a
     * second release is skipped.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Null until the map calls onMapReady, and again after onDestroy clears it. Every map call in
     * this class goes through ?., so location fixes or trip updates that arrive before the map is
     * ready are skipped rather than failing.
     */
    private var mGoogleMap: GoogleMap? = null
    private var mapCircle: Circle? = null
    /**
     * False while the user or an animation moves the camera. It is set back to true two seconds
     * after the camera goes idle (onMapLoaded) and on every foreground location fix in
     * getLocation.
     */
    private var isMapSettled = true
    /**
     * Marker for a rider point; clearRequestingView removes it and sets it back to null.
     */
    private var user_marker: Marker? = null
    /**
     * The driver's own marker. It is added lazily, either by onMapReady from the saved coordinates
     * or by the first foreground fix in getLocation. From then on moveMarker slides it toward each
     * new center instead of recreating it.
     */
    private var driver_marker: Marker? = null
    /**
     * Destination marker. updateTripView adds it the first time it runs with a trip and afterwards
     * only moves it. stopNavigation removes it and resets it to null, so the next trip creates a
     * new one.
     */
    private var dest_marker: Marker? = null
    /**
     * Bearing of the latest fix in degrees, copied from the location event in getLocation;
     * moveMarker turns the driver marker toward it through computeRotation.
     */
    private var bearing: Double? = 0.0
    /**
     * Camera zoom used whenever the camera is centred on the driver (onMapReady, animateCamera,
     * clearRequestingView). The on-trip heading-follow mode in animateCamera uses fixed zooms of
     * 15 and 17 instead.
     */
    private var zoom_level = 17.5f
    private var isCircleAdded: Boolean? = false
    /**
     * Line added by onMapReady; clearRequestingView removes it and sets it back to null.
     */
    private var polyline: Polyline? = null
    /**
     * Service-area polygon drawn by addPolygon when an Events.Boundary arrives while idle.
     * getLocation tests each new center against its points to set the outside-boundary preference.
     * refreshView removes it when a trip becomes active; after that every fix counts as outside
     * until a new boundary is drawn.
     */
    private var boundary: Polygon? = null
    /**
     * Latest driver position. It is seeded in onMapReady from the saved latitude and longitude and
     * replaced by each foreground fix in getLocation. moveMarker interpolates toward it and
     * animateCamera centres on it; animateCamera does nothing while it is null.
     */
    private var center: LatLng? = null
    /**
     * Null while no location-settings resolution is pending.
     */
    private var resolvableApiException: ResolvableApiException? = null
    /**
     * Image read permission chosen by SDK level: READ_MEDIA_IMAGES from Android 13 (API 33,
     * TIRAMISU) onward, READ_EXTERNAL_STORAGE below it.
     */
    private val readImagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    /**
     * Request code for the flexible in-app update flow started in checkUpdate. onActivityResult
     * unregisters the install listener when that flow returns anything other than RESULT_OK.
     */
    private var MY_REQUEST_CODE = 500

    /**
     * Assigned right before show() in checkTripPermissions (dialog) and showPermissionDenied
     * (dialog2). Each dialog's onOk dismisses itself through this field, so the field must still
     * point at the dialog on screen when OK is pressed.
     */
    lateinit var dialog: CustomDialog1
    lateinit var dialog2: CustomDialog1
    /**
     * Latest cancel-reason sheet. showCancelBottomsheet replaces it with a new instance each time,
     * and dismissCancelBottomsheet closes whichever one it holds; while it is null that call does
     * nothing.
     */
    private var bottomSheetFragment: CancelBottomSheet? = null
    /**
     * Id of the upcoming trip whose button was last pressed, stored by ontheway before it
     * dispatches the action.
     */
    var trip_id: Long = 0
    /**
     * Recomputed by the employee loops in updateTripView, which overwrite it on each pass. It
     * therefore ends as true exactly when the last employee in the list has a tripstatus other
     * than 0: statuses [1, 0] give false and [0, 1] give true. It starts as true, so it stays true
     * until such a loop has run. updateTripView and updateMultipleTripStatus branch on it.
     */
    private var isTripStatus = true
    /**
     * The lateinit views below are bound with findViewById on whichever bottom layout is currently
     * inflated into dashBottomLyt. onTripView binds the trip controls (swipe button, addresses,
     * user, cancel, toll, marshal, ETS list), and defaultView binds the idle controls (vehicle
     * card, document cards, upcoming trip, location and online hints). Reading one before its
     * layout was inflated throws UninitializedPropertyAccessException. After a layout is removed,
     * its fields still point at the detached views until the next inflation rebinds them.
     */
    private lateinit var trip_bottomsheet_lyt: LinearLayoutCompat
    /**
     * Root of the layout currently added to dashBottomLyt, or null when nothing is inflated.
     * defaultView inflates only while it is null, and removeInflateView empties the container and
     * resets it, so the two must stay in step.
     */
    private var dash_bottom_layout: View? = null
    private lateinit var navigateBt: LinearLayout
    private lateinit var tripCancelBt: LinearLayout
    private lateinit var submitBt: LinearLayout
    private lateinit var haltBt: LinearLayout
    private lateinit var tollLyt: LinearLayout
    private lateinit var tripActionBt: Swipe_Button_View
    private lateinit var addressEditBt: AppCompatImageView
    private lateinit var tripTypeTv: AppCompatTextView
    private lateinit var tripStatusTv: AppCompatTextView
    private lateinit var primaryAddress: AppCompatTextView
    private var haltLbl: AppCompatTextView? = null
    private lateinit var tripUserTv: AppCompatTextView
    private lateinit var activeTripUserTv: AppCompatTextView
    private lateinit var marshalNameTxt: AppCompatTextView
    private lateinit var secondaryAddress: AppCompatTextView
    private var waitingLocation: AppCompatTextView? = null
    private lateinit var pickedTxt: AppCompatTextView
    private lateinit var callBtn: LinearLayout
    private lateinit var turnLocationLyt: LinearLayout
    private lateinit var marshalClyt: LinearLayout
    private lateinit var drawoverlyt: LinearLayout
    private lateinit var goOnlineHint: AppCompatTextView
    private lateinit var tripUserCallBt: AppCompatImageView
    private lateinit var dest_address_lyt: ConstraintLayout
    private lateinit var vehicleLyt: ConstraintLayout
    private lateinit var vehicleIconIv: AppCompatImageView
    private lateinit var vehicleCategoryTv: AppCompatTextView
    private lateinit var vehicleNoTv: AppCompatTextView
    private lateinit var vehicleModelTv: AppCompatTextView
    private lateinit var emptyShowLayout: LinearLayout
    private lateinit var upcoming_parent: LinearLayout
    private lateinit var userrv: RecyclerView
    /**
     * Backing list shared with the ETSadapter built in initETS. Each initETS call clears it and
     * refills it from tripstatus.employees, and seeMoreViewActions reads its size to decide
     * whether the list height is capped.
     */
    private var itemsData = ArrayList<EtsModel>()
    /**
     * Reasons shown in the cancel sheet. Both cancelreason observers replace the list on a 200
     * response, and showCancelBottomsheet passes it as the "cancelreason" argument. initObservers
     * requests reasons only while the list is empty.
     */
    private var cancelReason: ArrayList<String>? = ArrayList<String>()
    /**
     * First page of assigned schedule trips, set only by the schedule_assigned observer. The
     * socket and EventBus handlers clear it only after checking isInitialized, because no schedule
     * may have loaded yet.
     */
    private lateinit var scheduleList: MutableList<ScheduleTripsItem?>
    private lateinit var upTripTypeTv: AppCompatTextView
    private lateinit var upVehicleTypeTv: AppCompatTextView
    private lateinit var upMonthTv: AppCompatTextView
    private lateinit var upDateTv: AppCompatTextView
    private lateinit var upYearTv: AppCompatTextView
    private lateinit var upTimeTv: AppCompatTextView
    private lateinit var upUsernameTv: AppCompatTextView
    private lateinit var upDestinationTv: AppCompatTextView
    private lateinit var upAcceptRejectLyt: ConstraintLayout
    private lateinit var active_layout: ConstraintLayout
    private lateinit var up_reject_bt: LinearLayout
    private lateinit var up_accept_bt: LinearLayout
    private lateinit var upOnTheWayLyt: LinearLayout
    private lateinit var upCancelBt: LinearLayout
    private var driverStatusTV: AppCompatTextView? = null

    /**
     * Placeholder animation on the vehicle card. updateSelectedVehicle stops and hides it once a
     * vehicle is known, and leaves it running when the driver has none.
     */
    private lateinit var shimmerContainer: ShimmerFrameLayout
    @Inject
    lateinit var picasso: Picasso

    private var userRequest: LiveTripRequest? = null
    /**
     * Cancelled by clearRequestingView when a request view is cleared.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var bankMsgTv: AppCompatTextView
    private lateinit var bankStatusLyt: ConstraintLayout
    private lateinit var driverdocMsgTv: AppCompatTextView
    private lateinit var driverdocStatusLyt: ConstraintLayout
    private lateinit var vehicleMsgTv: AppCompatTextView
    private lateinit var vehicleStatusLyt: ConstraintLayout
    private lateinit var seeMoreText: AppCompatTextView
    private lateinit var seeMoreLlyt: LinearLayout
    private lateinit var seeMoreImg: AppCompatImageView
    private lateinit var seeMoreClyt: ConstraintLayout
    /**
     * Expanded state of the ETS passenger list. Because it is a field, it survives onTripView
     * rebuilding the trip layout, and seeMoreViewActions reapplies it to the new views.
     */
    private var isSeeMoreClicked = false
    private lateinit var noShowLayout: LinearLayout
    private lateinit var navigateLayout: LinearLayout
    private lateinit var binding: DashboardBinding
    private lateinit var swipeviewpagerBottomsheetBinding: SwipeviewpagerBottomsheetBinding
    private lateinit var swipeviewpagerDeliveryBinding: SwipeviewpagerDeliveryBinding
    private lateinit var navHeaderMainBinding: NavHeaderMainBinding
    private lateinit var tripAcceptBinding: TripAcceptBinding

    /**
     * Current trip, or null when the driver has none. The tripstatus, tripaccept, tripstarted and
     * no-OTP start observers replace it, several observers and Events handlers patch single
     * fields, and the end, cancel and clear paths set it back to null. updateTripView,
     * swipeActionTripBt, updateTripStatus and updateMultipleTripStatus all decide the next step
     * from it, so it must be current before they run.
     */
    var tripstatus: Trip? = null

    @Inject
    lateinit var dashboardViewModelFactory: DashboardViewModelFactory
    /**
     * Assigned in initObservers, which init() calls during onCreate; any code path that reaches it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dashboardViewModel: DashboardViewModel
    /**
     * Non-null while the mock-location sheet is showing, so repeated MockLocation events do not
     * stack sheets. It is cleared when the sheet's button or a false event dismisses it.
     */
    private var mockPermissionDialog: BottomSheetDialog?=null
    /**
     * Non-null while the location-permission sheet is showing. checkTripPermissions opens the
     * sheet only when this is null, and onLocationPermissionRequest(false) dismisses it and resets
     * the field.
     */
    var backgroundPermissionSheet: BackgroundPermissionSheet?=null
    /**
     * Built by createLocationRequest in onCreate. buildlocationsettings uses it only to ask the
     * system whether the current location settings satisfy it, so it must exist before any GPS
     * check runs.
     */
    private lateinit var locationRequest: LocationRequest
    /**
     * Location object of the most recent fix delivered to getLocation. No-show, pick and ETS end
     * requests read their coordinates from it, and animateCamera compares it with lastLocation.
     */
    private var location: Location? = null
    /**
     * Coordinates as text for the pick, no-show, OTP and navigation requests. They are filled with
     * toString or string templates on nullable doubles, so a missing value becomes the literal
     * text "null". The == "null" checks test for that text before falling back to the driver
     * marker. Both fields are lateinit and throw if read before their first assignment.
     */
    lateinit var lat: String
    lateinit var lng: String
    private lateinit var tripLat: String
    private lateinit var tripLng: String
  /**
   * Receives ACTION_USER_PRESENT, ACTION_SCREEN_OFF and ACTION_SHUTDOWN. It is registered in
   * onCreate and unregistered in onDestroy inside a try, so a failed unregister is only logged.
   */
  private lateinit var mReceiver: PhoneUnlockedReceiver
    @Inject
    lateinit var scheduleViewModelFactory: ScheduleViewModelFactory

    lateinit var scheduleViewModel: ScheduleViewModel
    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var locationDao: LocationDao
    /**
     * Id of the employee the next pick, no-show or OTP request is for. The ETS list callback, the
     * navigate and no-show handlers and updateTripStatus write it. In its 5/6/7 branch,
     * updateTripStatus checks isInitialized before passing it to the OTP screen.
     */
    lateinit var empid: String
    private lateinit var mockPermissionBinding: MockPermissionBinding

    /**
     * Launcher for the notification permission request in askNotificationPermission.
     * registerForActivityResult must run before the activity reaches STARTED, so it is created as
     * a field initializer.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
    }

    // Shows the geofence broadcast text in the ETA label
    private val receiver = object : BroadcastReceiver() {
        // Registered through LocalBroadcastManager for com.example.ACTION_DATA in onResume and
        // unregistered in onPause, so the ETA label only changes while the screen is in the
        // foreground. Intents without a Geofence extra leave the label alone.
        override fun onReceive(context: Context?, intent: Intent?) {
            val geofence = intent?.getStringExtra("Geofence")
            if (geofence != null) {
                binding.etaText.text = "BroadCast: $geofence"
            }
        }
    }

    /**
     * Created in onCreate with this activity as the listener, so onIdle, onRinging and onOffHook
     * run here. callListener starts it once READ_PHONE_STATE is granted. The end, cancel and reset
     * paths stop it and clear the call-listener preference, which keeps callListener from starting
     * it twice.
     */
    private lateinit var callStateListenerHelper: CallStateListenerHelper

    /**
     * Last call state sent on the trip socket: 1 from onIdle, 2 from onRinging, 3 from onOffHook,
     * each paired with the saved trip id.
     */
    private var callStatus:CallStatus?=null
    /**
     * Position the on-trip camera last followed in animateCamera. It is set from the first fix and
     * afterwards only after a move of at least 10 m, so shorter moves are measured against the
     * older point.
     */
    private var lastLocation: Location? = null

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Back press closes the navigation drawer when it is open; with the drawer closed it finishes
     * the activity.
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
     * Install-state listener for the flexible update; a DOWNLOADED state shows the restart
     * snackbar. checkUpdate registers it, and onStop, the snackbar action and a non-OK update
     * result unregister it.
     */
    private val listener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        }
    }

    /**
     * Timestamps in milliseconds of the previous and current fix. getLocation seeds prev_millis
     * with the first fix time, so the first animation gets a difference of 0, which moveMarker
     * turns into 3000 ms. After that, fixes at 10000 and 13500 give a 3500 ms slide.
     */
    private var prev_millis: Long = 0
    private var currMillis: Long = 0
    /**
     * True once a live-status alert has been shown, so later livestatus results do not pop another
     * dialog. getLiveStatus(isOnline) resets it for each toggle, and liveStatusDialogListener sets
     * it again when the alert is confirmed.
     */
    var isOnlineStatusDisplayed: Boolean = false


    /**
     * Player for the driver-started alert. startWithMedia creates it, and endMedia or
     * clearRequestingView stop, release and null it, so a later start always creates a fresh
     * player.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Music stream volume restored by clearRequestingView; the restore runs only when
     * mAudioManager is non-null.
     */
    private var originalVolume = 0
    private var mAudioManager: AudioManager? = null
    /**
     * Place picked in the autocomplete screen, stored by onActivityResult before the destination
     * change is sent. On a 200 response the changedestination observer copies its address and
     * coordinates into tripstatus.
     */
    var place: Place ?= null
    /**
     * Easing curve for moveMarker, created on the first marker move.
     */
    private lateinit var latLngInterpolator: AccelerateDecelerateInterpolator
    private var isEnded:Boolean=false
    /**
     * Set the first time addPolygon draws a boundary. The camera therefore zooms to fit the
     * service area once, and later boundary updates only redraw the polygon.
     */
    private var isBoundaryShown = false
    /**
     * Bottom map padding in pixels, applied in onMapReady and clearRequestingView.
     */
    private var mappaddingBottom = 0
    var isRequesting: Boolean = false
    private var isStarted:Boolean=false
    /**
     * Set by the arrived observer. While it is true, the tripstatus observer skips resetting the
     * geofence destination. A Driver Started trip status sets it back to false.
     */
    private var isArrived:Boolean = false
    /**
     * Last 200 driver-status response. defaultView reads its vehicle only after checking
     * isInitialized, because the first response may come after the idle layout is built.
     */
    private lateinit var driverstatus: DriverStatusRes
    /**
     * Snapshot of the latest fix with boundary flag, live status, battery level and lock state,
     * rebuilt on each location event.
     */
    private var noTripLocation: NoTripLocation? = null


    private fun showWhenLockedAndTurnScreenOn() {
        // Check if we're running on Android 8.1 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Calling the functions on the activity itself
            setShowWhenLocked(true)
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


    private val bounds: RectangularBounds
        get() {
            // Square around the saved location: corners 7 km * sqrt(2) away at bearings 45 and 225.
            val latLng1 = LatLng(SharedPrefsUtils.getLatitude(getContext())?.toDouble()!!,
                SharedPrefsUtils.getLongitude(getContext())?.toDouble()!!
            )
            // Example: the diagonal offset is 7000 × √2 ≈ 9899.5 m, and at 45° that moves about 7
            // km north and 7 km east, so the returned box is roughly 14 km on each side. A missing
            // or non-numeric saved coordinate makes the getter throw, and the try in
            // openAutocompleteActivity catches it.
            val radiusInMeters = 7000.0
            val northeast = SphericalUtil.computeOffset(
                latLng1,
                Math.sqrt(2.0) * radiusInMeters,
                45.0
            )
            val southwest = SphericalUtil.computeOffset(
                latLng1,
                radiusInMeters * Math.sqrt(2.0),
                225.0
            )
            return RectangularBounds.newInstance(southwest, northeast)
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills picasso, the two view-model factories, appDatabase and locationDao; every later
        // step that uses them depends on this call.
        AndroidInjection.inject(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // MapView needs each lifecycle call forwarded by hand; onResume, onPause, onLowMemory and
        // onDestroy forward the rest. getMapAsync delivers the map later through onMapReady, so
        // mGoogleMap stays null for the rest of onCreate.
        binding.googleMap.onCreate(savedInstanceState)
        binding.googleMap.getMapAsync(this)
        // These bindings are inflated without a parent. The bottom panel shown on screen is built
        // by defaultView and onTripView instead, while the nav header binding attaches to the
        // existing header view.
        tripAcceptBinding = TripAcceptBinding.inflate(layoutInflater)
        swipeviewpagerDeliveryBinding = SwipeviewpagerDeliveryBinding.inflate(layoutInflater)
        mockPermissionBinding = MockPermissionBinding.inflate(layoutInflater)
        swipeviewpagerBottomsheetBinding = SwipeviewpagerBottomsheetBinding.inflate(layoutInflater)
        navHeaderMainBinding = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))

        // Builds the idle bottom layout now, so its lateinit views exist before init() registers
        // observers that write to them.
        defaultView()
        pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        // PARTIAL_WAKE_LOCK keeps the CPU running with the screen off. It has no timeout here and
        // is released in onPause and onDestroy.
        wakeLock = pm?.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "MyApp::MyWakelockTag"
        )
        wakeLock?.acquire()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Observed with this activity as owner, so fixes are delivered on the main thread only
        // while the activity is at least STARTED, and the observer is removed automatically on
        // destroy.
        LocationViewModelSingleton.locationLiveData.observe(this) { location ->
            locationEvents(location)
        }
        // Every launch starts from a clean state: no location or trip request in progress, outside
        // the boundary, and on-trip status 0. Status 0 matches neither branch of refreshView (1 =
        // on trip, 2 = idle), so the panel keeps the default layout until a server result sets 1
        // or 2. The false requesting flag also lets startLocationService start the service again.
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
        // Unregistered only in onDestroy, so the receiver stays active across onPause and onStop.
        registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED)

        helper = NotificationHelper(this)
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this)

        // checkUpdate and createLocationRequest must come before init(). init reaches
        // checkTripPermissions, which can call buildlocationsettings, and that needs
        // locationRequest.
        checkUpdate()
        createLocationRequest()
        init()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Routes phone call state changes to onIdle, onRinging and onOffHook; listening only
        // begins once callListener calls startListening.
        callStateListenerHelper = CallStateListenerHelper(this)
        callStateListenerHelper?.setCallStateListener(this)
    }
    /**
     * Handles each fix from LocationViewModelSingleton. It saves the coordinates after passing
     * them through formatDecimal, forwards the unrounded values to getLocation as an
     * Events.LocationData, and rebuilds noTripLocation. Because it calls getLocation directly
     * rather than posting an event, that handler runs on the main thread here.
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
                location
            )
        )
        // Only stored here. gps is fixed at 1 whatever the actual GPS state.
        noTripLocation = NoTripLocation(
            LocationData(location.latitude, location.longitude),
            outsideBoundary = SharedPrefsUtils.isOutsideBoundary(baseContext),
            liveStatus=SharedPrefsUtils.getLiveStatus(baseContext),
            batteryLevel = CommonUtil.batteryLevel(baseContext),
            deviceLocked = CommonUtil.isDeviceLocked(baseContext),
            gps = 1
        )
    }
    /**
     * Reports the phone going idle as call status 1 for the saved trip id, but only when the trip
     * socket exists and is connected; otherwise the change is only logged.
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
    /**
     * Same as onIdle with status 2; the incoming number is not sent.
     */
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
    /**
     * Same as onIdle with status 3, for a call that is answered or dialled.
     */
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
     * Starts the speed and braking service only when at least one limit stored by the tripstatus
     * observer is positive. Limits of 0, 0, 0 leave it off, while a speed limit of 60 with the
     * others at 0 starts it. stopSpeedService resets all three to 0.
     */
    private fun doSpeedCalculation() {
        val s = SharedPrefsUtils.getDriverSpeedLimit(baseContext)
        val sb = SharedPrefsUtils.getDriverSpeedBreakLimit(baseContext)
        val lw = SharedPrefsUtils.getLongWaitingLimit(baseContext)
        if (s > 0 || sb > 0 || lw > 0) startLocationUpdates()
    }
    /**
     * Starts SpeedAndBrakingDetector as a foreground service unless it is already running or fine
     * location has not been granted. The speed-requesting preference is set to true before the
     * start. Any exception goes to CommonUtil.getException rather than being thrown.
     */
    private fun startLocationUpdates() {
        LogUtils.e("track", "Start Speed Service")
        try { // Check location permissions
            if (!CommonUtil.isMyServiceRunning(context, SpeedAndBrakingDetector::class.java)) {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    SharedPrefsUtils.setRequestingSpeedLocationUpdates(context, true)
                    val serviceIntent = Intent(this, SpeedAndBrakingDetector::class.java)
                    startForegroundService(serviceIntent)
                }
            }

        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }
    /**
     * Starts RoutingInfoService under the same two conditions: not already running and fine
     * location granted. Callers gate it on the trip being ETS or multiple and on the has-trip
     * preference.
     */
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
     * The ETA preferences are cleared only when the service is found running, so a call while it
     * is stopped changes nothing.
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
    /**
     * Resets every ETA and route preference written during a trip: speed and ETA lists, the saved
     * route arrays, destination, route distance and minutes, the first-employee flag and the trip
     * status. The ETA-saved flag is set to true, while the ETA-speed-saved flag goes to false.
     */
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
    /**
     * Zeroes the speed, braking and long-waiting limits and clears the requesting flag before
     * stopping the service. A later doSpeedCalculation therefore restarts it only after a new trip
     * status stores fresh limits. Nothing is reset when the service is not running.
     */
    private fun stopSpeedService() {
        LogUtils.e("track", "stopSpeedService")
        try {
            if (CommonUtil.isMyServiceRunning(context, SpeedAndBrakingDetector::class.java)) {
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
    /**
     * The network is checked on the IO dispatcher and the work then switches back to the main
     * thread, so NoShowTask and the no-internet alert run on the UI thread.
     */
    fun doClick(item: EtsModel) {
        try {

            lifecycleScope.launch(Dispatchers.IO) {
                when (NetworkUtils.isAvailable()) {
                    true -> {
                        // Fall back to the marker position when no coordinates are known yet
                        if (lat == "null") {
                            lat = driver_marker?.position?.latitude.toString()
                            lng = driver_marker?.position?.longitude.toString()
                        }
                        withContext(Dispatchers.Main) {
                            NoShowTask(this@Dashboard, item).run()
                        }
                    }
                    false -> {
                        withContext(Dispatchers.Main) { DashboardNoInternetAlert(this@Dashboard)() }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtils.e("error requestLiveTrip onStep positive", CommonUtil.getException(e))

        }
    }
    /**
     * Asks Play for update info. An update that is already downloaded shows the restart snackbar
     * at once, and an available flexible update starts the update flow with MY_REQUEST_CODE. The
     * listener is registered before the info task completes, so download progress from this
     * session reaches popupSnackbarForCompleteUpdate.
     */
    fun checkUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(getContext())
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                LogUtils.e(
                    "checkForAppUpdateAvailability", "checkForAppUpdateAvailability"
                )

                appUpdateManager!!.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.FLEXIBLE, this@Dashboard, MY_REQUEST_CODE
                )
            }
        }
        appUpdateManager!!.registerListener(listener)
    }
    /**
     * Indefinite snackbar on root_view. RESTART calls completeUpdate, which installs the
     * downloaded update and restarts the app, then unregisters the listener.
     */
    fun popupSnackbarForCompleteUpdate() {


        val snackbar = Snackbar.make(
            findViewById<CoordinatorLayout>(R.id.root_view),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { v ->
            appUpdateManager!!.completeUpdate()
            appUpdateManager!!.unregisterListener(listener)
        }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        snackbar.show()
    }
    /**
     * Unregisters the install listener each time the screen stops; only checkUpdate registers it,
     * and that runs in onCreate.
     */
    override fun onStop() {
        super.onStop()

        if (appUpdateManager != null) {
            appUpdateManager!!.unregisterListener(listener)
        }
    }
    /**
     * Forwards onResume to the MapView, starts listening for local geofence broadcasts,
     * re-registers the chat socket handlers and reports screen status 0 on the chat socket. A
     * missing App instance or socket turns the !! into an exception that the catch only prints.
     */
    override fun onResume() {
        super.onResume();
        binding.googleMap.onResume();
        val filter = IntentFilter("com.example.ACTION_DATA")
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        initchatEventListeners()
        try {
            if (App.instance?.getChatSocket(getContext())?.connected()!!)
                screenStatus(ScreenStatusEmit(0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onStart() {
        super.onStart()

    }
    /**
     * Clears the map and drops the reference before the MapView is destroyed, so late callbacks
     * see a null map. The unregister sits inside the try because unregisterReceiver throws when
     * the receiver is not registered. The marshal verify status preference is cleared on every
     * destroy.
     */
    override fun onDestroy() {
        Log.e("track", "onDestroy")
        try {
            mGoogleMap?.clear()
            mGoogleMap = null
            unregisterReceiver(mReceiver)
        } catch (e: Exception) {
            LogUtils.e("error onDestroy", CommonUtil.getException(e))
        }
        binding.googleMap.onDestroy();
        if (wakeLock?.isHeld == true) {
            wakeLock?.release();
        }
        isCircleAdded = false
        SharedPrefsUtils.setMarshalVerifyStatus(getContext(), "")
        super.onDestroy()
    }
    override fun onLowMemory() {
        super.onLowMemory();
        binding.googleMap.onLowMemory();
    }
    /**
     * Order matters here. initObservers creates the view models that checkFCMStatus and the
     * permission chain's callbacks use, and the observers are registered before any request can
     * complete.
     */
    private fun init() {
        initListener()
        initObservers()
        checkTripPermissions()
        askNotificationPermission()
        checkMediaPermissions()
        checkFCMStatus()
    }
    /**
     * Uploads the FCM token until the server has accepted one. The fcm_update observer sets the
     * updated flag on a 200 response, and until then every launch fetches and sends the token
     * again. A failed token fetch is logged and retried on the next launch.
     */
    private fun checkFCMStatus() {
        if (!SharedPrefsUtils.isFcmUpdated(getContext())) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.e(
                        "FCM Failed",
                        "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                dashboardViewModel.fcmUpdate(FCMReq(token))
            })
        }
    }
    /**
     * Wires the drawer, the online toggle (whose callback is getLiveStatus), the GPS and
     * connectivity callbacks, the recentre button, the chat shortcut and the drawer listener.
     */
    private fun initListener() {
        binding.navView.setNavigationItemSelectedListener(this)
        binding.driverStatusBt.setLiveStatusChangeListener(this)
        setGpsStatusChangeListener(this)

        setInternetConnectivityListener(this)
        // Besides recentring, each tap sends "connectid" with the socket id and a connected flag
        // on each socket that is connected. A null App instance or socket makes the !! throw, and
        // the catch prints it.
        binding.locationBt.setOnClickListener {
            animateCamera();
            try {
                if (App.instance?.getLoginSocket(getContext())?.connected()!!) {
                    App.instance?.getLoginSocket(getContext())?.emit(
                        "connectid",
                        App.instance?.getLoginSocket(getContext())
                            ?.id() + ",connected:" + App.instance?.getLoginSocket(getContext())
                            ?.connected()
                    )
                }


                if (App.instance?.getTripSocket(getContext())?.connected()!!) {
                    App.instance?.getTripSocket(getContext())?.emit(
                        "connectid",
                        App.instance?.getTripSocket(getContext())
                            ?.id() + ",connected:" + App.instance?.getTripSocket(getContext())
                            ?.connected()
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
        binding.profileBt.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // Opens chat with type 3 while on a trip (status 1) and type 2 otherwise, then hides the
        // unread badge and clears its count.
        binding.chatDashLyt.setOnClickListener {
            val i = Intent(getContext(), ChatSupportActivity::class.java)
            if (SharedPrefsUtils.isOnTripStatus(getContext()) != 1) {
                i.putExtra("type", 2)
            } else {
                i.putExtra("type", 3)
            }
            startActivity(i)
            binding.chatDashLyt.visibility = View.GONE
            binding.chatCountTv.text = ""
        }
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            // Logout is hidden while the driver is on a trip (status 1) and shown in every other
            // state; this is checked each time the drawer opens.
            override fun onDrawerOpened(drawerView: View) {
                val item: MenuItem? = binding.navView.menu.findItem(R.id.logout_bt)
                item?.isVisible = SharedPrefsUtils.isOnTripStatus(getContext()) != 1
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

        })
    }
    /**
     * Builds the observer for no-OTP trip starts. It takes the activity as a parameter and works
     * only through it. On a 200 response with a trip it marks the driver as on trip and stores the
     * trip. For Drop trips it also starts the speed service when the status is Driver Started. It
     * then, on the IO dispatcher, either flags the end marshal verification or starts the ETA
     * service, redraws on the main thread and saves the status id.
     */
    private fun tripStartNoOtpObserver(activity: Dashboard) =
        Observer<Resource<TripRes>> { resource: Resource<TripRes> ->
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    activity.ShowDialog(false)
                    if (resource.data?.responsestatus == 200) {
                        if (resource.data?.trip != null) {
                            SharedPrefsUtils.setOnTripStatus(activity, 1)
                            activity.tripstatus = resource.data!!.trip
                            Log.e("started", Gson().toJson(activity.tripstatus))

                            // Only trip types containing Drop (ignoring case) go further; other
                            // types stop after the trip is stored.
                            if (activity.tripstatus?.triptype?.contains("Drop", true) == true) {
                                LogUtils.e("Driver Status", activity.tripstatus?.status?.name)
                                if (activity.tripstatus?.status?.name.equals("Driver Started")) {
                                    activity.doSpeedCalculation()
                                }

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

                                    withContext(Dispatchers.Main) { activity.updateTripView() }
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
     * OK handler of the "Trip Cancelled" dialog. It removes the geofence circle, stops call
     * tracking, and clears speed, ETA, geofence, marshal and destination preferences. It copies
     * the current coordinates into the ended coordinates, marks the driver idle (status 2) and
     * redraws. Preference writes that go through App.instance.context are skipped when that
     * context is null.
     */
    private fun tripCancelDialogListener(activity: Dashboard) =
        object : Interfaces.CustomDialog1Listener {
            override fun onOk() {
                activity.removeCircle()
                activity.callStateListenerHelper.stopListening()
                SharedPrefsUtils.setCallListenerEnabled(activity, false)
                App.instance?.context?.let { SharedPrefsUtils.clearAllSpeed(it) }
                App.instance?.context?.let { SharedPrefsUtils.setTripStatus(it, "") }
                activity.stopETALocationService()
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

                SharedPrefsUtils.setOnTripStatus(activity, 2)
                activity.tripstatus = null
                activity.refreshView()
            }
        }
    private fun onlineStatusDialogListener(activity: Dashboard) =
        object : Interfaces.CustomDialog1Listener {
            override fun onOk() {
            }
        }
    /**
     * Marks the live-status alert as seen, which keeps later livestatus results from showing it
     * again until the next toggle.
     */
    private fun liveStatusDialogListener(activity: Dashboard) =
        object : Interfaces.CustomDialog1Listener {
            override fun onOk() {
                activity.isOnlineStatusDisplayed = true
            }
        }
    /**
     * Creates the view models and registers the observers for their trip, schedule,
     * driver status, settings and account results.
     */
    private fun initObservers() {
        // Both view models are scoped to this activity. After a configuration change the same
        // instances come back, and each observer below is handed the latest result again once the
        // activity starts.
        dashboardViewModel =
            ViewModelProviders.of(this, dashboardViewModelFactory).get(DashboardViewModel::class.java)

        scheduleViewModel =
            ViewModelProviders.of(this, scheduleViewModelFactory).get(ScheduleViewModel::class.java)
        // A 200 response to the marshal OTP resend opens MarshalOTPActivity. Any other response or
        // an error stops the swipe spinner so the driver can swipe again.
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
        // Shows only the first assigned schedule trip. A confirmstatus of 0 shows accept/reject;
        // any other value shows the on-the-way row, whose submit button is hidden while on a trip.
        // The buttons pass action codes to ontheway: submit 1, cancel 2, accept 3, reject 4. A
        // non-200 response or an empty list hides the upcoming card.
        scheduleViewModel.schedule_assigned.observe(this) {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus == 200 && it.data?.trips?.size!! > 0) {
                        upcoming_parent.visibility = View.VISIBLE
                        scheduleList = it.data!!.trips as MutableList<ScheduleTripsItem?>
                        LogUtils.e("visible >>>>" + scheduleList[0]!!.confirmstatus)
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
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            upDestinationTv.justificationMode = JUSTIFICATION_MODE_INTER_WORD
                        }
                        if (scheduleList[0]!!.iscancelStatus == true) {
                            upCancelBt.visibility = View.VISIBLE
                        } else {
                            upCancelBt.visibility = View.GONE
                        }
                        upDestinationTv.text = scheduleList[0]!!.source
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
                        upTimeTv.text = scheduleList[0]!!.date?.let { it1 ->
                            TimeUtils.millis2String(
                                it1, "hh : mm a"
                            )
                        }
                        upVehicleTypeTv.text = scheduleList[0]!!.category
                        upTripTypeTv.text = scheduleList[0]!!.triptype
                        upUsernameTv.text = "Upcoming Trip - ${scheduleList[0]!!.user?.name}"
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

        // A 200 response puts the driver on the trip. If GPS is off and no resolution is already
        // pending, the location-settings prompt is shown. The trip view is then redrawn, driver
        // status 2 and on-trip status 1 are saved, and live status is reloaded. A 403 shows the
        // server message.
        scheduleViewModel.ontheway.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    isRequesting = false
                    GlobalScope.launch(Dispatchers.Main) {
                        if (it.data?.responsestatus == 200) {
                            if (!CommonUtil.isLocationEnabled(this@Dashboard) && resolvableApiException == null) {
                                buildlocationsettings()
                            }
                            updateTripView()
                            SharedPrefsUtils.setDriver_status(this@Dashboard, 2)
                            dashboardViewModel.getLiveStatus()
                            SharedPrefsUtils.setOnTripStatus(this@Dashboard, 1)
                        } else if (it.data?.responsestatus == 403) {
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



        // A 200 confirmation reloads the assigned schedule, so the card switches between
        // accept/reject and on-the-way.
        scheduleViewModel.schedule_confirm.observe(this) {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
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
                    cancelReason = it.data!!.reasons
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "cancelreason ERROR")
                }

                else -> {}
            }
        }



        // A 200 ETS end clears the trip's speed, ETA, geofence and destination preferences, stops
        // media and both trip services, and marks the driver idle (status 2). It swaps sockets:
        // the login socket is disconnected and the trip socket connected when a driver id exists.
        // It then restarts the activity with its own intent and no animations. finish() does not
        // return early, so the calls after it still run on the finishing instance.
        dashboardViewModel.etstripend.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus == 200) {
                        isEnded = true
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
                        if (App.instance?.getLoginSocket(context)?.connected()!!) {
                            Log.e("track", "Login Socket disconnect")
                            App.instance?.getLoginSocket(context)?.disconnect()
                        }
                        if (!App.instance?.getTripSocket(context)?.connected()!!) {
                            if (SharedPrefsUtils.getDriver_id(context) != "") {
                                App.instance?.getTripSocket(context)?.connect()
                            }
                        }
                        removeCircle()

                        binding.navView.menu.findItem(R.id.logout_bt)?.isVisible =
                            SharedPrefsUtils.isOnTripStatus(context) != 1


                        startLocationService()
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

                // A LOADING result only hides the progress dialog.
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


        // A 200 no-show result refreshes the marshal fields on marshal trips and points the
        // geofence at the trip destination. It then either marks the trip started and reloads it,
        // or records that a trip is active and starts the ETA service for ETS or multiple trips.
        dashboardViewModel.callNoShow.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus == 200) {

                        if (tripstatus?.marshalEnabled == true) {

                            tripstatus?.marshal = it.data?.trip?.marshal
                            tripstatus?.marshalEnabled = it.data?.trip?.marshalEnabled
                            tripstatus?.hasMarshal = it.data?.trip?.hasMarshal
                            tripstatus?.startMarshalVerify = it.data?.trip?.startMarshalVerify
                            tripstatus?.endMarshalVerify = it.data?.trip?.endMarshalVerify

                        }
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
                        // With hasPickUp true the trip is marked started and reloaded. With false
                        // the has-trip flag is set on the IO dispatcher and, for ETS or multiple
                        // trips, the ETA service starts.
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

        // Same flow as callNoShow for multi-user trips, except that the geofence update uses the
        // employees already held in tripstatus rather than those in the response, and there is no
        // 200 check or marshal refresh.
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

        // On a Driver Started drop response the speed service starts, the status chip takes its
        // started tint, and speed and ETA data are reset for the drop leg. A trip whose
        // startRouteInfo is an empty list is handled as single-person: its destination, duration
        // and distance go to singlePersonETA. Otherwise the routes are saved. A null
        // startRouteInfo also falls into that branch (null != 0) and saves nothing.
        dashboardViewModel.tripDropped.observe(this) {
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
                        binding.driverStatusTv.text = "Driver Started"

                        SharedPrefsUtils.clearAllSpeed(context)
                        SharedPrefsUtils.clearAllETA(context)
                        SharedPrefsUtils.setHastrip(context, true)

                        SharedPrefsUtils.setTripStatus(context, "dropStarted")

                        if (it.data?.trip?.startRouteInfo?.size == 0) {
                            singlePersonETA(
                                it.data?.trip?.destination?.location?.lat,
                                it.data?.trip?.destination?.location?.lng,
                                it.data?.trip?.direction?.duration,
                                isEts = false,
                                isMultiple = false,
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
        // Any response shows the server status name. A Driver Started status also starts the speed
        // service, sets the geofence state to Arrived, sets the has-trip flag and sets the trip
        // status to pickupStarted.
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

        // Multi-user start. Service type 2 is handled as a drop leg: drop audio when that trip
        // preference is set, ETA cleared, dropStarted and the start routes saved. Any other type
        // is recorded as pickupStarted.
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
                        setIsSingle(it.data?.trip?.isEts!!, it.data?.trip?.isMultiple!!)
                        SharedPrefsUtils.setGeoFenceStatus(context, "Arrived")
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
        // Multi-user pick result. It points the geofence at the trip destination. For a Drop trip
        // with hasPickUp false it then flags the marshal end verification or starts the ETA
        // service, and redraws on the main thread. Every other case reloads the trip.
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
                            withContext(Dispatchers.Main) { updateTripView() }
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

        // Arrival confirmed. The status chip switches to its arrived tint and shows the server's
        // status name (or "Arrived"). isArrived keeps the next tripstatus result from resetting
        // the geofence destination, and the trip is reloaded.
        scheduleViewModel.arrived.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {

                    ViewCompat.setBackgroundTintList(
                        binding.driverStatusTv,
                        ColorStateList.valueOf(Color.parseColor("#18a4d7"))
                    )

                    isArrived = true
                    SharedPrefsUtils.setGeoFenceStatus(context, "Arrived")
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

        // On a 200 response the driver is cached for defaultView, the attendance item follows the
        // driver's attendance flag, and the name and avatar are saved and shown. The idle panel is
        // redrawn only when no trip is active, so an active trip layout is left alone.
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
                        if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                            refreshView()
                        }
                    }
                    // Live and document status and the assigned schedule are requested after every
                    // successful driver status result, including non-200 ones.
                    dashboardViewModel.getLiveStatus()

                    dashboardViewModel.getDocumentStatus()
                    scheduleViewModel.scheduleAssigned()
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "driverstatus ERROR")
                }

                else -> {}
            }
        }
        // Marks the token as uploaded only on a 200 response, which stops checkFCMStatus from
        // sending it again.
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

        // A 200 trip acceptance saves the current coordinates as the ended coordinates, stores the
        // trip, clears old trip and location preferences and marks the driver as on trip. A
        // refusal sets idle status 2 and shows the message. refreshView then picks the layout from
        // that status.
        dashboardViewModel.tripaccept.observe(this) {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        if (it.data?.trip != null) {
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
        // Saves the SOS number and the trip location interval (converted to Long) from a 200
        // settings response.
        dashboardViewModel.getsettings.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
                    SharedPrefsUtils.setSOSNumber(
                        context, it.data?.settings?.sos
                    )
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

        dashboardViewModel.getSettings()
        // The cancel sheet lists these reasons (the cancelreason observer below keeps them).
        if (cancelReason?.isEmpty()!!) {
            dashboardViewModel.getCancelReason()
        }
        // Central trip sync. With a trip, it copies limits, geofence settings, flags and type into
        // preferences and marks the driver as on trip. It sets the marshal verify step from the
        // status, saves routes, handles the Driver Started cases and updates the geofence. With a
        // 200 but no trip, the status becomes idle (2). A non-200 response resets all trip state
        // and returns to the idle layout. Each SUCCESS result then chains to getDriverStatus.
        dashboardViewModel.tripstatus.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus == 200) {
                        if (it.data?.trip != null) {
                            SharedPrefsUtils.setHastrip(context, true)
                            tripstatus = it.data!!.trip
                            Log.d("Status API", Gson().toJson(tripstatus))
                            // The listener preference keeps call tracking from being started again
                            // on every refresh; callListener sets it once listening begins.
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
                            // A trip with geofencing off has any leftover circle removed.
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

                            // ETS and multiple trips record which leg is running: Pickup maps to
                            // pickupStarted, any other type to dropStarted.
                            if ((tripstatus?.isEts == true || tripstatus?.isMultiple == true)) {


                                SharedPrefsUtils.setTripStatus(
                                    context,
                                    if (tripstatus?.triptype == "Pickup") "pickupStarted" else "dropStarted"
                                )


                            }
                            // Status 6 asks for the start marshal verification and status 8 for
                            // the end one; other statuses leave the stored step unchanged.
                            if (tripstatus?.status?.id == 6) SharedPrefsUtils.setMarshalVerifyStatus(
                                context,
                                "start"
                            )
                            else if (tripstatus?.status?.id == 8) SharedPrefsUtils.setMarshalVerifyStatus(
                                context,
                                "end"
                            )

                            // Statuses 5 and 6 carry the on-the-way route, which is saved as the
                            // current route array.
                            if (tripstatus?.status?.id == 5 || tripstatus?.status?.id == 6) {
                                it.data?.trip?.onTheWayRoute?.let { it1 ->
                                    SharedPrefsUtils.saveRouteArray(
                                        context, "Route_Array",
                                        it1
                                    )
                                }
                            }
                            // Driver Started trips split three ways. Plain trips are marked
                            // single. ETS or multiple Drop trips reset speed data and save either
                            // the start route (then passed through tripChanges) or the on-the-way
                            // route. ETS or multiple Pickup trips may play the pickup audio,
                            // record whether an employee is already picked, save the trip
                            // destination and both route arrays, then merge them in tripChanges.
                            if (it.data?.trip!!.status?.name.equals("Driver Started")) {

                                isArrived = false
                                doSpeedCalculation()



                                SharedPrefsUtils.setStarted(context, true)
                                if (tripstatus?.isEts != true && tripstatus?.isMultiple != true
                                ) {
                                    setIsSingle(false, false)

                                }
                                else if (it.data?.trip?.triptype.equals("Drop")) {
                                    SharedPrefsUtils.clearAllSpeed(context)

                                    SharedPrefsUtils.setEtaSpeedSaved(baseContext, false)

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


                                    setIsSingle(
                                        it.data?.trip?.isEts!!,
                                        it.data?.trip?.isMultiple!!
                                    )

                                    // Runs only until an employee with tripstatus 1 is seen. That
                                    // employee sets the first-picked flag, sets ETA-speed-saved to
                                    // false and ETA-saved to true, and later refreshes skip the
                                    // loop.
                                    if (!SharedPrefsUtils.isFirstEmployeePicked(context)) {
                                        tripstatus?.employees?.forEach {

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

                            // Skipped after an arrival confirmed in this session; otherwise the
                            // geofence destination is reset to the trip destination.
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
                            // A 200 response without a trip means the driver is idle.
                            SharedPrefsUtils.setOnTripStatus(context, 2)
                        }

                        // The ETA service runs for ETS or multiple trips whose fromWebApp is false
                        // and is stopped for all others, including a null fromWebApp.
                        if ((tripstatus?.isEts == true || tripstatus?.isMultiple == true) && SharedPrefsUtils.getHastrip(context)) {
                            if (tripstatus?.fromWebApp == false) {
                                startETALocationUpdates()
                            } else {
                                stopETALocationService()
                            }
                        }


                    } else {

                        // Non-200: every trip-related preference, service, listener and view is
                        // reset, and the idle layout with the online toggle is shown, the same
                        // reset clearTrip performs.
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
                        binding.driverStatusBt.visibility = View.VISIBLE
                        binding.driverStatusTv.visibility = View.GONE
                    }
                    // When still on a trip the view is refreshed again. Every SUCCESS result then
                    // asks for the driver status, whose observer reloads live status, documents
                    // and the schedule.
                    if (SharedPrefsUtils.isOnTripStatus(context) == 1) refreshView()
                    dashboardViewModel.getDriverStatus()
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "tripstatus ERROR")
                }

                else -> {}
            }
        }
        // A 200 end stops the speed, ETA, media and call tracking and opens TripEndActivity with
        // the whole response as the tripdata extra, so the response type has to be Serializable or
        // Parcelable for putExtra. Any other response redraws the trip view, which resets the
        // swipe button.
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
                        lifecycleScope.launch(Dispatchers.IO) { endMedia() }
                        callStateListenerHelper.stopListening()
                        SharedPrefsUtils.setCallListenerEnabled(context, false)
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
        // A 200 start stores the trip, starts the speed service for Driver Started, flags the
        // start marshal verification on marshal trips and redraws. After every result the no-OTP
        // start observer is attached if none exists yet, so it gets registered once, on the first
        // tripstarted emission.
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
            if (!dashboardViewModel.TripStartNoOtp.hasObservers()) {
                dashboardViewModel.TripStartNoOtp.observe(this, tripStartNoOtpObserver(this))
            }
        }
        // On 200 the picked place's address and coordinates are copied into the current
        // destination, and the view is redrawn, which also moves the destination marker.
        dashboardViewModel.changedestination.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "changedestination SUCCESS")
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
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
        // Same handling as the schedule cancel reasons: a 200 response replaces the list.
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
        // On 200 the trip is dropped locally right away (idle status, idle layout, schedule
        // reload), and a non-cancellable dialog shows the server message. The dialog's OK handler
        // does the remaining cleanup.
        dashboardViewModel.tripcancel.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }

                    SharedPrefsUtils.setOnTripStatus(context, 2)
                    tripstatus = null
                    removeInflateView()
                    refreshView()
                    scheduleViewModel.scheduleAssigned()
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
        // Live status drives the location service and the online toggle. On 200 the location
        // service starts for both online and offline results and the status is saved. GPS settings
        // are requested when location is off and no resolution is pending, and the online hint and
        // toggle follow livestatus == 1. A 204 updates the toggle and shows the message once;
        // other codes only show the message once.
        dashboardViewModel.livestatus.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        LogUtils.e("LiveStatus ==>", it.data)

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

                        if (!CommonUtil.isLocationEnabled(context)) {
                            if (resolvableApiException == null) {
                                buildlocationsettings()
                                startLocationService()
                            }
                        }

                        if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                            changeOnlineHint(it.data?.livestatus == 1)
                        }
                        binding.driverStatusBt.setLiveStatus(it.data?.livestatus == 1)
                    } else if (it.data?.responsestatus == 204) {
                        if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                            changeOnlineHint(it.data?.livestatus == 1)
                        }
                        binding.driverStatusBt.setLiveStatus(it.data?.livestatus == 1)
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

                // On error the toggle falls back to the last saved live status.
                StatusCodes.ERROR -> {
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

        // Logout clears all preferences and all three sockets, clears speed and ETA data and stops
        // the location service. It then opens Welcome with NEW_TASK | CLEAR_TASK, which removes
        // this activity and its back stack.
        dashboardViewModel.logout.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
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

        // A 200 response with a count updates the chat badge: non-zero shows it, zero hides it.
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

        // After a 200 log upload, a newline is appended to the stored log, and the trip status,
        // geofence, ETA and speed data are cleared on the IO dispatcher.
        dashboardViewModel.log.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus != 200) {
                        return@observe
                    }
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

        // The server message is shown for any halt response; only a 200 reloads the trip.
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

        // Pick result. The geofence goes to the trip destination. A Drop trip with hasPickUp false
        // then starts its final leg (marshal end verification or ETA service); every other case
        // shows the swipe spinner and reloads the trip. The isInitialized check covers a result
        // that arrives before the trip layout was built.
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
                                withContext(Dispatchers.Main) { updateTripView() }
                                tripstatus?.status?.id?.let { id ->
                                    SharedPrefsUtils.setDriver_status(
                                        this@Dashboard,
                                        id
                                    )
                                }
                            }
                        } else {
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
    /**
     * Plays the driver-started alert once at full volume. MediaPlayer.create returns null when the
     * resource cannot be prepared, which the ?. calls tolerate.
     */
    fun startWithMedia() {
        mediaPlayer = MediaPlayer.create(applicationContext, R.raw.driver_started_alert)
        mediaPlayer?.setVolume(1f, 1f)
        mediaPlayer?.isLooping = false
        mediaPlayer?.start()
    }
    /**
     * Stops and releases the player and drops the reference, so it is harmless to call more than
     * once.
     */
    fun endMedia() {
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }
    /**
     * Plays the alert once each time the audio preference is set: isAudioPlayed must be true, and
     * playing sets it to false. For Pickup trips it also needs at least one employee with
     * tripstatus 1; a null employee list plays nothing.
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
     * Shows the add-marshal view for statuses 5, 6 and 7 when no marshal is assigned (hasMarshal
     * not true, or marshal null). It hides the view for status 8 and leaves it as it is for any
     * other status.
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
            // Without READ_PHONE_STATE this only asks for it (code 100) and returns. Listening
            // starts on a later call, which the tripstatus observer makes on each refresh while
            // the listener preference is still false.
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
        // Stores the single drop leg for the ETA service: the has-trip flag, the destination, and
        // the route minutes and distance, the last two only when both are known.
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
            // Starts LocationUpdatesService only when it is not running and the requesting flag is
            // false. onCreate resets that flag, so the first call after launch can start it.
            // Without fine location it returns before touching the flag.
            if (!CommonUtil.isMyServiceRunning(
                    context, LocationUpdatesService::class.java
                ) &&
                !SharedPrefsUtils.requestingLocationUpdates(context)
            ) {
                if (ActivityCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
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
    /**
     * Clears the requesting flag only after stopping a running service, so the next
     * startLocationService can start it again.
     */
    private fun stopLocationService() {
        LogUtils.e("track", "stopLocationService")
        try {
            if (CommonUtil.isMyServiceRunning(context, LocationUpdatesService::class.java)) {
                stopService(Intent(this, LocationUpdatesService::class.java))
                SharedPrefsUtils.setRequestingLocationUpdates(context, false)
            }
        } catch (e: java.lang.Exception) {
            CommonUtil.getException(e)
        }
    }
    /**
     * Android 13 and later only. The request is made when the permission is missing and the system
     * reports that no rationale is needed.
     */
    private fun askNotificationPermission() {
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
    /**
     * For Drop trips, rebuilds the saved route list as fresh Route objects with the same fields
     * and saves it back. For any other type, merges the started and current lists in
     * addNotPickedLocations.
     */
    fun tripChanges(tripType: String) {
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
     * Builds the route list the ETA service works from. Entries from the started list whose
     * tripStatus is 1 or -1 come first, then entries from the current list with tripStatus 0.
     * Example: started [A 1, B 0, C -1] and current [B 0, D 0, E 1] give [A, C, B, D]. Nothing is
     * saved when either list is missing.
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
                SharedPrefsUtils.clearAllRoutes(baseContext)
                SharedPrefsUtils.saveRouteArray(baseContext, "Route_Array", combinedList)
            }
        }
    }
    internal fun checkTripPermissions() {
        // Checks one requirement per call and re-enters when that requirement is met: fine
        // location (sheet), background location on Android 10+ (dialog, then
        // onRequestPermissionsResult), location services (buildlocationsettings success) and phone
        // state (Dexter grant). Only with everything in place does it set the ETA interval and
        // start navigation.
        val preciseLocationGranted =
            PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val backgroundAsked = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        if (!preciseLocationGranted) {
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
               // Online drivers use a 30000 ms (30 s) ETA interval and get the location service.
               // Offline drivers with no trip use 120000 ms (2 min), and an offline driver on a
               // trip keeps the current interval.
               SharedPrefsUtils.setETALocationInterval(context, 30000L)
               startLocationService()
           }else if (SharedPrefsUtils.isOnTripStatus(context)==1){

           }else{
               SharedPrefsUtils.setETALocationInterval(context, 120000L)
           }
           // When a trip is active, the online toggle is swapped for the trip status chip and the
           // trip id is saved.
           if (SharedPrefsUtils.isOnTripStatus(context)==1){
               startNavigation()
           }
        }
    }
    //refresh
    internal fun refreshData() {
        // Reloads trip status and chat count; the tripstatus observer then chains driver status,
        // live status, documents and schedule.
        dashboardViewModel.getTripStatus()
        dashboardViewModel.getChatCount()
    }
    /**
     * Replaces all login-socket handlers with one for newTripAssign; off() with no arguments
     * removes every listener on that socket. Socket callbacks arrive off the main thread, hence
     * runOnUiThread. A payload of "[]" hides the upcoming card, and anything else is parsed as a
     * ScheduleTripsItem.
     */
    private fun initAssignEventListeners() {
        try {
            val appInstance = App.getInstance()
            if (appInstance != null) {
                val mSocket: Socket? = appInstance.getLoginSocket(baseContext)
                mSocket?.off()
            }
            val appInstances = App.getInstance()
            appInstances?.getLoginSocket(baseContext)?.on("newTripAssign"
            ) { args ->
                try {
                    val appInstan = App.getInstance()
                    appInstan?.getLoginSocket(baseContext)?.id()
                    LogUtils.e("LoginSocket", "newTripAssign Dashboard" + args[0].toString())
                    runOnUiThread {
                        if (::scheduleList.isInitialized) {
                            scheduleList.clear()
                        }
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
    /**
     * Single means neither ETS nor multiple; any other combination is stored as not single.
     */
    fun setIsSingle(isEts : Boolean , isMultiple  : Boolean) {

        if(!isEts && !isMultiple){

            SharedPrefsUtils.setSingleTrip(context ,true)

        }else {

            SharedPrefsUtils.setSingleTrip(context ,false)

        }

    }
    /**
     * Shows one pushed schedule trip in the upcoming card, with the same layout rules as the
     * schedule_assigned observer. The black span covers characters 0 to 15, which is exactly
     * "Upcoming Trip -" (15 characters), so the name keeps the view's own colour.
     */
    private fun showUpcomingData(data: ScheduleTripsItem) {

        val arrayLists: MutableList<ScheduleTripsItem> = java.util.ArrayList<ScheduleTripsItem>()

        arrayLists.add(data)

        upcoming_parent.visibility = View.VISIBLE
        if (arrayLists[0].confirmstatus == 0) {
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // for Android 10 and later
            upDestinationTv.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }

        if (arrayLists[0].iscancelStatus == true) {
            upCancelBt.visibility = View.VISIBLE
        } else {
            upCancelBt.visibility = View.GONE
        }

        upDestinationTv.text = arrayLists[0].source
        upDateTv.text = arrayLists[0].date?.let { TimeUtils.millis2String(it, "dd") }
        upMonthTv.text = arrayLists[0].date?.let { TimeUtils.millis2String(it, "MMM") }
        upYearTv.text = arrayLists[0].date?.let { TimeUtils.millis2String(it, "yyyy") }
        upTimeTv.text = arrayLists[0].date?.let { TimeUtils.millis2String(it, "hh : mm a") }


        upVehicleTypeTv.text = arrayLists[0].category


        upTripTypeTv.text = arrayLists[0].triptype


        val text = "Upcoming Trip - " + arrayLists[0].user?.name
        val spannableString = SpannableString(text)
        val blackColor = ContextCompat.getColor(this, R.color.colorBlack)
        val blackSpan = ForegroundColorSpan(blackColor)

        spannableString.setSpan(blackSpan, 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        upUsernameTv.text = spannableString

        submitBt.setOnClickListener {
            arrayLists[0]?.tripid?.let { it1 -> ontheway(it1, 1) }
        }
        upCancelBt.setOnClickListener {
            arrayLists[0].tripid?.let { it1 -> ontheway(it1, 2) }
        }
        up_accept_bt.setOnClickListener {
            arrayLists[0].tripid?.let { it1 -> ontheway(it1, 3) }
        }
        up_reject_bt.setOnClickListener {
            arrayLists[0].tripid?.let { it1 -> ontheway(it1, 4) }
        }
        callBtn.setOnClickListener { call(arrayLists[0].user?.mobile.toString()) }
    }
    /**
     * off() first removes every chat-socket handler, so calling this from each onResume does not
     * stack duplicates. On connect the screen status 0 is sent again, and a new-chat count shows
     * the badge on the main thread.
     */
    private fun initchatEventListeners() {
        try {

            App.getInstance()?.getChatSocket(context)?.off()

            App.getInstance()?.getChatSocket(context)?.on("disconnect") { args: Array<Any?> ->

            }

            App.getInstance()?.getChatSocket(context)?.on("connect") { args: Array<Any?> ->

                screenStatus(ScreenStatusEmit(0))

            }

            App.getInstance()?.getChatSocket(context)?.on("employeeNewChatCount") { args: Array<Any?> ->
                try {
                    val data = JSONObject(args[0].toString())

                    runOnUiThread {
                        binding.chatDashLyt.visibility = View.VISIBLE
                        binding.chatCountTv.text = data.getString("count")
                    }
                } catch (e: Exception) {
                    CommonUtil.getException(e)
                }
            }
            if (!App.getInstance()?.getChatSocket(context)?.connected()!!) {
                App.getInstance()?.getChatSocket(context)?.connect()
            }
        } catch (e: Exception) {
            LogUtils.e(CommonUtil.getException(e))
        }
    }
    /**
     * Ends a pending request view. It cancels the countdown, clears the trip-requesting flag,
     * stops the player and restores the music volume. It then resets the map padding, removes the
     * user marker and line, recentres, reloads live status and refreshes the panel.
     */
    private fun clearRequestingView() {

        try {
            countDownTimer?.cancel()
            SharedPrefsUtils.setTripRequesting(context,false)
            if(mediaPlayer != null){
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }

            // Restore the music stream volume saved earlier
            mAudioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
        } catch (e: Exception) {
            LogUtils.e("error requestLiveTrip onAnimationEnd" ,CommonUtil.getException(e))
        }


        mGoogleMap?.setPadding(0,0,0,mappaddingBottom)
        user_marker?.remove()
        user_marker = null
        polyline?.remove()
        polyline = null

        if(center != null &&  mGoogleMap!= null){

            mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(center!!, zoom_level))
        }

        dashboardViewModel.getLiveStatus()

        refreshView()

    }
    /**
     * Connects the chat socket if needed and emits driverScreenStatus when connected. connect()
     * returns before the connection is up, so right after a reconnect the emit is skipped and the
     * "connect" handler from initchatEventListeners sends status 0 instead.
     */
    private fun screenStatus(data: ScreenStatusEmit) {
        LogUtils.e("Dashboard" ,"screenStatus")
        val temp = Gson().toJson(data)
        try {
            if (!App.getInstance()?.getChatSocket(context)?.connected()!!) {
                App.getInstance()?.getChatSocket(context)?.connect()
            }
            if (App.getInstance()?.getChatSocket(context)?.connected()!!) {
                LogUtils.e("screenStatus Emit")
                val obj = JSONObject(temp)
                App.getInstance()?.getChatSocket(context)?.emit("driverScreenStatus", obj)
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }
    /**
     * Both cache policies are disabled, so each call downloads the avatar again; an empty saved
     * avatar shows the placeholder.
     */
    private fun loadAvatar() {
        if(SharedPrefsUtils.getUser_avatar(context)!=""){
            picasso.load(SharedPrefsUtils.getUser_avatar(context))
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .placeholder(R.drawable.profile_placeholder)
                .into(binding.navView.getHeaderView(0)?.findViewById<ImageView>(R.id.profile_iv))
        }else{
            picasso.load(R.drawable.profile_placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .into(binding.navView.getHeaderView(0)?.findViewById<ImageView>(R.id.profile_iv))
        }
        navHeaderMainBinding.usernameTv.setText(SharedPrefsUtils.getUser_name(context))
        navHeaderMainBinding.mobileEt.setText(SharedPrefsUtils.getUser_mobile(context))
        binding.versionTv.setText("1.1.97")
        if("https://www.cabs.example/".contains("staging")){
            binding.textView10.setText("Proudly Indian Stg")
        }else{
            binding.textView10.setText("Proudly Indian")
        }
    }
    private fun updateNavChatCount(count : Int) {
        if(count != 0) {
            binding.chatDashLyt.visibility = View.VISIBLE
            binding.chatCountTv.setText("" + count)
        }else{
            binding.chatDashLyt.visibility = View.GONE
            binding.chatCountTv.setText("")
        }
    }
    /**
     * Launches turn-by-turn navigation to the current destination in the Google Maps app, or shows
     * a toast when no activity can handle the intent.
     */
    private fun gotoGoogleMap(){
        // Create a Uri from an intent string. Use the result to create an Intent.
        val gmmIntentUri = Uri.parse("google.navigation:q="+tripstatus?.destination?.location?.lat.toString()+","+tripstatus?.destination?.location?.lng.toString()+"&t=m")

        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps")

        // Attempt to start an activity that can handle the Intent
        if (CommonUtil.isIntentSafe(context, mapIntent)) {
            startActivityForResult(mapIntent, 1234)
        } else{
            Toast.makeText(context, "Unable to open Google maps", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Swaps the online toggle for the trip status chip and saves the trip id.
     */
    private fun startNavigation(){
        Log.e("track", "startNavigation")
        try{
            binding.driverStatusBt.visibility = View.GONE
            binding.driverStatusTv.visibility = View.VISIBLE
            tripstatus?.tripid?.let { SharedPrefsUtils.setTripId(context, it) }
        } catch (e: Exception) {
            LogUtils.e("error startNavigation", CommonUtil.getException(e))
        }
    }
    /**
     * Returns to the online toggle after clearing the bottom panel and removing the destination
     * marker.
     */
    private fun stopNavigation(){
        Log.e("track", "stopNavigation")
        try{
            removeInflateView()
            dest_marker?.remove()
            dest_marker = null

            binding.driverStatusBt.visibility = View.VISIBLE
            binding.driverStatusTv.visibility = View.GONE
        } catch (e: Exception) {
            LogUtils.e("error stopNavigation", CommonUtil.getException(e))
        }
    }
    /**
     * Pauses the MapView, stops local geofence broadcasts and releases the wake lock while the
     * screen is in the background.
     */
    override fun onPause() {
        binding.googleMap.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        wakeLock?.apply {
            if (isHeld) {
                release()
            }
        }
        super.onPause()
    }
    /**
     * Asks for fine location through Dexter. A grant runs PermissionGrantedTask in a coroutine. A
     * permanent denial leads to the settings dialog, whose return re-enters here through
     * REQUEST_CHECK_SETTINGS. The rationale callback just continues the request. The cast requires
     * context to be this Dashboard.
     */
    private fun checkPermission() {
        Log.e("track","checkPermission")
        Dexter.withContext(context)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    GlobalScope.launch {
                        PermissionGrantedTask(context as Dashboard).run()
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                        showPermissionDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).check()
    }
    /**
     * A phone-state grant resumes checkTripPermissions at its next step. A permanent denial opens
     * the settings dialog, which checks again on return via REQUEST_TELEPHONE_SETTINGS.
     */
    private fun checkTelephonePermission() {
        Log.e("track","checkTelephonePermission")
        Dexter.withContext(context)
            .withPermission(Manifest.permission.READ_PHONE_STATE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    checkTripPermissions()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                        showTelephonePermissionDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).check()
    }
    /**
     * Applies a pushed destination change to the current trip and redraws; a response without a
     * trip changes nothing.
     */
    private fun updateDestinationChange(model: ChangeDestinationRes) {
        if(model.trip!=null) {
            tripstatus?.destination = model.trip?.destination
            tripstatus?.direction = model.trip?.direction
            updateTripView()
        }
    }
    /**
     * OK opens this app's details page in system settings. onActivityResult then calls
     * checkPermission again, so the prompt repeats until the permission is granted.
     */
    private fun showPermissionDenied() {
        dialog2 = CustomDialog1(context,false,"Location permission needed","Kindly enable location permission for functioning of this application",object : Interfaces.CustomDialog1Listener{
            override fun onOk() {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivityForResult(intent, REQUEST_CHECK_SETTINGS)
                dialog2.dismiss()
            }
        })
        dialog2.show()
    }
    private fun showTelephonePermissionDenied() {
        CustomDialog1(context,false,"Telephone permission needed","Kindly enable telephone permission for well functioning of this application",object : Interfaces.CustomDialog1Listener{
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
     * EventBus delivers these subscribers on the posting thread by default, so most of them switch
     * to the UI thread before touching views.
     */
    @Subscribe
    fun bringAppToFront(event: Events.BringAppToFront) {
        Log.e("track","bringAppToFront")
        runOnUiThread {
            refreshData()
        }
    }
    @Subscribe
    fun destinationChange(event: Events.DestinationChange) {
        Log.e("track","destinationChange")
        runOnUiThread {
            updateDestinationChange(event.changeDestinationRes)
        }
    }
    /**
     * The service-area polygon is drawn only while no trip is active.
     */
    @Subscribe
    fun boundary(event: Events.Boundary) {
        Log.e("track","destinationChange")
        runOnUiThread {
            if (SharedPrefsUtils.isOnTripStatus(baseContext)!=1){
                addPolygon(event.boundary)
            }
        }
    }
    /**
     * Applies the pushed status to the current trip and redraws; with no trip, updateTripView does
     * nothing.
     */
    @Subscribe
    fun arrived(event: Events.Arrived) {
        runOnUiThread {
            tripstatus?.status = event.status
            updateTripView()
        }
    }
    /**
     * Acts only when the event names the trip currently shown. It resets the same trip state as a
     * non-200 trip status, then rebuilds the idle layout and reloads the driver status.
     */
    @Subscribe
    fun clearTrip(event: Events.ClearTrip) {
        Log.e("clearTrip ==>", "clearTrip Called")
        Log.e("${event.tripid.toString()} ==>", "clearTrip Called ==> ${tripstatus?.tripid.toString()}")
        if(tripstatus != null && event.tripid == tripstatus?.tripid){
            SharedPrefsUtils.setGeoFenceEnabled(context, false)
            isCircleAdded = false
            clearAllSavedETADetails()
            stopETALocationService()
            removeCircle()
            SharedPrefsUtils.setGeoFenceStatus(context, null)
            SharedPrefsUtils.setTripType(context,"")
            SharedPrefsUtils.setIndigo(context, false)
            SharedPrefsUtils.setStarted(context, false)
            stopSpeedService()
            SharedPrefsUtils.setGeoFenseReached(context,"")
            SharedPrefsUtils.setMarshalVerifyStatus(context,"")
            SharedPrefsUtils.setTripDestinationLatitude(context,0.0)
            SharedPrefsUtils.setTripDestinationLongitude(context,0.0)
            callStateListenerHelper.stopListening()
            SharedPrefsUtils.setCallListenerEnabled(context, false)
            SharedPrefsUtils.setOnTripStatus(context, 2)
            runOnUiThread {
                removeInflateView()
                binding.driverStatusBt.visibility = View.VISIBLE
                binding.driverStatusTv.visibility = View.GONE
                dash_bottom_layout = null
                defaultView()
                dashboardViewModel.getDriverStatus()
            }
            refreshView()
        }
    }
    /**
     * Any Arrived event reloads the trip, whatever trip it names; other statuses reload only for
     * the current trip.
     */
    @Subscribe
    fun RefreshTrip(event: Events.RefreshTrips) {
        LogUtils.e("Event", event.trip)
        if (event.trip.status == "Arrived") {
            runOnUiThread {
                refreshData()
            }
        } else if (event.trip.tripId == tripstatus?.tripid) {
            runOnUiThread {
                refreshData()
            }
        }

    }
    /**
     * Reloads only when the on-the-way event is for a different trip than the current one.
     */
    @Subscribe
    fun OntheWay(event: Events.RefreshOntheWay) {
        if (event.trip.tripId != tripstatus?.tripid) {
            runOnUiThread {
                refreshData()
            }
        }
    }
    /**
     * Clears scheduleList when it exists, then shows the pushed trip in the upcoming card.
     */
    @Subscribe
    fun newTripAssign(event: Events.newTripAssign) {
        runOnUiThread {
            if (::scheduleList.isInitialized) {
                scheduleList.clear()
            }
            showUpcomingData(event.scheduleTripsItem)
        }
    }
    /**
     * Hides the upcoming card and reloads the assigned schedule, which shows the card again if
     * another trip is still assigned.
     */
    @Subscribe
    fun newTripUnAssign(event: Events.newTripUnAssign) {
        runOnUiThread {
            if (::scheduleList.isInitialized) {
                scheduleList.clear()
            }
            upcoming_parent!!.visibility = View.GONE
            scheduleViewModel!!.scheduleAssigned()
        }
    }
    /**
     * Closes any open cancel sheet, then checks the network on the IO dispatcher. It either
     * processes the cancellation or shows the no-internet alert on the main thread.
     */
    @Subscribe
    fun onTripCancelled(trip_cancel: Events.TripCancelled) {
        Log.e("track", "onTripCancelled")
        dismissCancelBottomsheet()
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    cancelTrip(trip_cancel)
                }
            } else {
                withContext(Dispatchers.Main) {
                    showTripCancelNoInternetAlert()
                }
            }
        }
    }
    /**
     * isRequest true asks for location through Dexter. false means the permission is settled, so
     * the permission sheet is dismissed and its reference cleared, which lets checkTripPermissions
     * show a new one later.
     */
    @Subscribe
    fun onLocationPermissionRequest(event: Events.LocationPermission) {
        Log.e("track", "onLocationPermissionRequest")
        if (event.isRequest)
            checkPermission()
        else {
            backgroundPermissionSheet?.dismiss()
            backgroundPermissionSheet = null
        }

    }
    /**
     * A true status shows one non-cancellable sheet. Its button opens developer settings when some
     * activity handles that action, and shows a toast otherwise. A false status dismisses the
     * sheet.
     */
    @Subscribe
    fun isMockEnabled(events: Events.MockLocation) {
        try {
            val status = events.status
            if (status) {
                if (mockPermissionDialog == null) {
                    mockPermissionDialog = BottomSheetDialog(this)
                    val view =
                        layoutInflater.inflate(R.layout.mock_permission, null)
                    MockPermissionBinding.bind(view).disableBt.setOnClickListener {
                        mockPermissionDialog?.dismiss()
                        mockPermissionDialog = null
                        val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                        if (intent.resolveActivity(packageManager) == null) {
                            Toast.makeText(
                                applicationContext,
                                "No Activity to handle Intent action",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnClickListener
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    mockPermissionDialog?.setCancelable(false)
                    mockPermissionDialog?.setContentView(view)
                    mockPermissionDialog?.show()
                }
            } else {
                mockPermissionDialog?.let {
                    it.dismiss()
                    mockPermissionDialog = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Handles each fix. Outside the foreground, or while a trip request is pending, only the
     * stored location, bearing and timestamps change. Otherwise, on the UI thread, center moves,
     * the driver marker is created once or slid over the time since the previous fix, the boundary
     * test sets the outside-boundary flag, and the camera follows. prev_millis is updated in every
     * case, so the next animation spans only the latest interval.
     */
    @Subscribe
    fun getLocation(events: Events.LocationData) {
        try {

            val latitude = events.latitude
            val longitude = events.longitude
            Log.d("EventBus", "Received Location: $latitude, $longitude")

            location = events.location
            bearing = events.bearing
            events.timeinmillis?.let { currMillis = it }
            if (prev_millis == 0L) {
                prev_millis = currMillis
            }
            if (AppUtils.isAppForeground()) {
                if (events.latitude != null && events.longitude != null) {
                    if (!SharedPrefsUtils.getTripRequesting(context)) {
                        runOnUiThread {
                            isMapSettled = true
                            center = LatLng(
                                events.latitude,
                                events.longitude
                            )
                            if (driver_marker == null) {
                                driver_marker = mGoogleMap?.addMarker(
                                    MarkerOptions()
                                        .anchor(0.5f, 0.5f)
                                        .icon(
                                            CommonUtil.getDriverMarker(context)
                                        )
                                        .position(center!!)
                                        .flat(true)
                                )
                            }
                            if (driver_marker != null) {
                                moveMarker(abs(currMillis - prev_millis))
                            }
                            // With no boundary drawn, or a point outside it, the driver counts as
                            // outside; containsLocation is called with geodesic set to true.
                            if (boundary != null && PolyUtil.containsLocation(
                                    center,
                                    boundary?.points,
                                    true
                                )
                            ) {
                                SharedPrefsUtils.setOutsideBoundary(context, false)
                            } else {
                                SharedPrefsUtils.setOutsideBoundary(context, true)

                            }
                            animateCamera()

                            if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                                waitingLocation?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            prev_millis = currMillis
        } catch (e: java.lang.Exception) {
            LogUtils.e("error getLocation", CommonUtil.getException(e))
        }
    }
    /**
     * Only the background-location request is handled. A denial where a rationale is still allowed
     * runs the check again, which reaches the background-location dialog again when fine location
     * is held. A permanent denial shows a settings dialog, and a grant continues the permission
     * chain. An empty result array, as after a cancelled request, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == BACKGROUND_REQUEST_CODE) {
            Log.e("track", "onActivityResult BACKGROUND_REQUEST_CODE")
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    ) {
                        // Permission denied, but not permanently, re-check for permission
                        checkTripPermissions()
                    } else {
                        // Show dialog for manual permission granting
                       CustomDialog1(
                            context, false,
                            "Location permission needed",
                            "Kindly enable location permission for functioning of this application", object : Interfaces.CustomDialog1Listener{
                                override fun onOk() {
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    intent.data = Uri.fromParts("package", packageName, null)
                                    startActivityForResult(intent, REQUEST_CHECK_SETTINGS)
                                }

                            }
                        ).show()
                    }
                } else {
                    // Permission granted, proceed with the task
                    checkTripPermissions()
                }
            }
        }
    }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each branch resumes the flow that launched the screen. Permission settings re-check
        // permissions, a failed update unregisters the install listener, and location settings
        // either continue or prompt again. The overlay screen re-checks after 5 s, and
        // autocomplete sends the destination change when online.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            Log.e("track", "onActivityResult REQUEST_CHECK_SETTINGS")
            checkPermission()
        } else if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                appUpdateManager.unregisterListener(listener);
            }
        } else if (requestCode == REQUEST_TELEPHONE_SETTINGS) {
            Log.e("track", "onActivityResult REQUEST_TELEPHONE_SETTINGS")
            checkTelephonePermission()
        } else if (requestCode == REQUEST_LOCATION_SETTINGS) {
            // RESULT_OK clears the pending resolution so that later GPS checks may prompt again. A
            // refusal launches the same resolution again straight away, so the dialog returns
            // until location is turned on.
            if (resultCode == RESULT_OK) {
                Log.e("track", "REQUEST_LOCATION_SETTINGS$center")
                resolvableApiException = null
                LocationSettingsView(View.GONE)
                checkTripPermissions()
            } else {
                requestLocationSettings()
            }
        } else if (requestCode == ACTION_MANAGE_OVERLAY) {
            Log.e("track", "onActivityResult ACTION_MANAGE_OVERLAY")
            GlobalScope.launch {
                delay(5000L)
                checkTripPermissions()
            }
        } else if (requestCode == REQUEST_CODE_AUTOCOMPLETE) {
            Log.e("track", "onActivityResult REQUEST_CODE_AUTOCOMPLETE")
            // The place is stored first so the changedestination observer can copy it into the
            // trip when the server answers; data must be non-null here because of the !!.
            if (resultCode == RESULT_OK) {
                place = Autocomplete.getPlaceFromIntent(
                    data!!
                )
                LogUtils.e("place data", Gson().toJson(place))
                lifecycleScope.launch(Dispatchers.IO) {
                    if (NetworkUtils.isAvailable()) {
                        withContext(Dispatchers.Main) {
                            changeDestination()
                        }
                    } else {
                        runOnUiThread {
                            showAlerter(
                                "No internet connection",
                                "Please check whether you have an active internet connection."
                            )
                        }
                    }
                }

            }
        }
    }
    //region Navigation
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_main_drawer, menu)
        return true
    }
    /**
     * Screens open after 200 ms, so the drawer close below starts first. Returning false leaves
     * the tapped item unhighlighted.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.trip_history_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(context, TripHistoryOverview::class.java))
                }, 200)
            }
            R.id.chat_support -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    var i = Intent(context, ChatSupportActivity::class.java)

                    if (isOnTripStatus(context) != 1) {
                        i.putExtra("type", 2)
                    } else {
                        i.putExtra("type", 3)
                    }
                    startActivity(i)
                }, 200)
            }
            R.id.settings_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(
                        Intent(
                            context,
                            SettingsActivity::class.java
                        )
                    )
                }, 200)
            }
            R.id.privacy_bt -> {
                CommonUtil.openWebPage(context, "https://driver-app.example/privacy")
            }
            R.id.faq_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(context, FaqActivity::class.java))
                }, 200)
            }
            // Logout asks for confirmation and runs logoutOnOk on the IO dispatcher; the logout
            // observer finishes the flow.
            R.id.logout_bt -> {
                CustomDialog(context, true, "LOG OUT", "Are you sure you want to log out?", "Yes", "No",
                object : Interfaces.CustomDialogListener {
                    override fun onOk() {
                        lifecycleScope.launch(Dispatchers.IO) {
                            logoutOnOk()
                        }
                    }

                    override fun onCancel() {
                    }
                }).show()

            }
            R.id.driver_document_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(context, DriverDocumentsActivity::class.java))
                }, 200)
            }
            R.id.car_documents_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(context, SelectVehiclesActivity::class.java))
                }, 200)
            }
            R.id.bank_details_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(context, BankDetailsActivity::class.java))
                }, 200)
            }
            R.id.attendance -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(context, DriverAttendanceActivity::class.java))
                }, 200)
            }
            R.id.scheduled_trips_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(
                        Intent(context, ScheduleActivity::class.java)
                    )
                }, 200)
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return false
    }
    //endregion

    private fun removeInflateView() {
        Log.e("track", "removeInflateView")
        binding.dashBottomLyt.removeAllViews()
        dash_bottom_layout = null
    }
    /**
     * Switches sockets, services and bottom layout to match the saved on-trip status. Status 1
     * disconnects the login socket, connects the trip socket when a driver id exists, hides
     * logout, starts the location service, shows the trip layout, runs the permission chain and
     * removes the boundary. Status 2 with no pending trip request does the reverse socket swap and
     * shows the idle layout. Any other status changes nothing. Exceptions, including those from
     * the !! on missing sockets, are only printed.
     */
    private fun refreshView() {

        try {
            if (isOnTripStatus(context) == 1) {
                if (tripstatus != null) {
                    tripstatus!!.tripid?.let { setTripId(context, it) };
                }

                if (App.instance?.getLoginSocket(context)?.connected()!!) {
                    App.instance?.getLoginSocket(context)?.disconnect()
                }

                if (!App.instance?.getTripSocket(context)?.connected()!! && getDriver_id(
                        context
                    ) != ""
                ) {
                    App.instance?.getTripSocket(context)?.connect()
                }

                var logout = binding.navView.menu.findItem(R.id.logout_bt)
                logout?.isVisible = isOnTripStatus(context) != 1
                startLocationService()
                onTripView()
                updateTripView()
                checkTripPermissions()
                boundary?.remove()
                boundary = null
            } else {
                if (!getTripRequesting(context) && isOnTripStatus(context) == 2) {
                    if (App.instance?.getTripSocket(context)?.connected()!!) {
                        App.instance?.getTripSocket(context)?.disconnect()
                    }
                    Log.e(
                        "track",
                        "Login Socket status:" + App.instance?.getLoginSocket(context)
                            ?.connected()
                    )
                    if (!App.instance?.getLoginSocket(context)?.connected()!! && getDriver_id(
                            context
                        ) != ""
                    ) {
                        App.instance?.getLoginSocket(context)?.connect()
                    }
                    defaultView()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * removeInflateView sets dash_bottom_layout to null, so the trip layout is rebuilt on every
     * call and every view reference and listener below is set again.
     */
    private fun onTripView() {
        removeInflateView()
        if (dash_bottom_layout == null) {
            dash_bottom_layout = LayoutInflater.from(context).inflate(R.layout.speed_guidance, null, false)
            binding.dashBottomLyt.addView(dash_bottom_layout)
            tripActionBt = binding.dashBottomLyt.findViewById(R.id.trip_action_bt)
            tripStatusTv = binding.dashBottomLyt.findViewById(R.id.trip_status_tv)
            tripTypeTv = binding.dashBottomLyt.findViewById(R.id.trip_type_tv)
            primaryAddress = binding.dashBottomLyt.findViewById(R.id.primary_address)
            secondaryAddress = binding.dashBottomLyt.findViewById(R.id.secondary_address)
            navigateBt = binding.dashBottomLyt.findViewById(R.id.navigate_bt)
            tripUserCallBt = binding.dashBottomLyt.findViewById(R.id.trip_user_call_bt)
            haltBt = binding.dashBottomLyt.findViewById(R.id.halt_bt)
            tollLyt = binding.dashBottomLyt.findViewById(R.id.toll_lyt)
            haltLbl = binding.dashBottomLyt.findViewById(R.id.halt_lbl)
            tripUserTv = binding.dashBottomLyt.findViewById(R.id.trip_user_tv)
            waitingLocation = binding.dashBottomLyt.findViewById(R.id.waiting_location)
            tripCancelBt = binding.dashBottomLyt.findViewById(R.id.trip_cancel_bt)
            addressEditBt = binding.dashBottomLyt.findViewById(R.id.address_edit_bt)
            userrv = binding.dashBottomLyt.findViewById(R.id.user_rv)
            userrv.setLayoutManager(LinearLayoutManager(this))
            activeTripUserTv = binding.dashBottomLyt.findViewById(R.id.active_trip_user_tv)
            noShowLayout = binding.dashBottomLyt.findViewById(R.id.noShow)
            navigateLayout = binding.dashBottomLyt.findViewById(R.id.navigate_layout)
            emptyShowLayout = binding.dashBottomLyt.findViewById(R.id.emptyShow)
            pickedTxt = binding.dashBottomLyt.findViewById(R.id.picked_txt)
            active_layout = binding.dashBottomLyt.findViewById(R.id.active_layout)
            dest_address_lyt = binding.dashBottomLyt.findViewById(R.id.dest_address_lyt)
            trip_bottomsheet_lyt = binding.dashBottomLyt.findViewById(R.id.trip_bottomsheet_lyt)
            seeMoreClyt = binding.dashBottomLyt.findViewById(R.id.ets_see_more_lyt)
            seeMoreLlyt = binding.dashBottomLyt.findViewById(R.id.see_more_llyt)
            seeMoreImg = binding.dashBottomLyt.findViewById(R.id.see_more_img)
            seeMoreText = binding.dashBottomLyt.findViewById(R.id.see_more_text)
            marshalClyt = binding.dashBottomLyt.findViewById(R.id.marshal_view)
            marshalNameTxt = binding.dashBottomLyt.findViewById(R.id.marshal_name)
            seeMoreImg.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up))
            seeMoreViewActions(isSeeMoreClicked)
            if (tripstatus?.marshalEnabled == true) {
                marshalBtn(tripstatus!!)
            }

            // The navigate row starts Maps navigation to the destination through ActivityUtils and
            // records the trip user as the current employee.
            navigateLayout.setOnClickListener() {
                lat = tripstatus?.destination?.location?.lat.toString()
                lng = tripstatus?.destination?.location?.lng.toString()
                empid = tripstatus?.user?.id!!.toString()
                val uriBegin = "google.navigation:q=" + lat.toString() + "," + lng.toString()
                val uri = Uri.parse(uriBegin)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.google.android.apps.maps")
                ActivityUtils.startActivity(intent)
            }

            noShowLayout.setOnClickListener(){
                callNoShowAPI()
            }
            // Only a forward swipe acts; the reverse swipe is ignored.
            tripActionBt.setOnSwipeCompleteListener_forward_reverse(object :
                OnSwipeCompleteListener {
                override fun onSwipe_Forward(swipeView: Swipe_Button_View) {
                    swipeActionTripBt()
                }

                override fun onSwipe_Reverse(swipeView: Swipe_Button_View) {}
            })

            tripUserCallBt.setOnClickListener {
                if (tripstatus != null) {
                    CommonUtil.Makecall(context,tripstatus?.user?.mobile.toString())
                }
            }

            navigateBt.setOnClickListener {
                gotoGoogleMap()
            }

            // Warns when the last trip location update is more than 180 s old: 200 s shows the
            // restart alert, 120 s does nothing. TimeUnit truncates, so 180.9 s counts as 180 and
            // does not warn.
            haltBt.setOnClickListener {
                // Warn when the last trip location update is older than three minutes
                val lastLocationSeconds =
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - SharedPrefsUtils.getLastTripLocationTime(context))
                if (lastLocationSeconds > 180) {
                    tripActionBt.showLoading(false)
                    showAlerter(
                        "Restart Phone",
                        "There is an issue getting location update. Please restart the device and try again"
                    )
                }
            }

            tripCancelBt.setOnClickListener {
                showCancelBottomsheet()
            }
            tollLyt.setOnClickListener {
                val intent = Intent(context, TollListActivity::class.java)
                intent.putExtra("tripid",tripstatus?.tripid)
                startActivity(intent)
            }

            addressEditBt.setOnClickListener {
                openAutocompleteActivity()
            }

            seeMoreLlyt.setOnClickListener() {
                isSeeMoreClicked = !isSeeMoreClicked
                seeMoreViewActions(isSeeMoreClicked)
            }

            marshalClyt.setOnClickListener {
                val intent=Intent(this,MarshalActivity::class.java)
                intent.putExtra("tripid",tripstatus?.tripid)
                startActivity(intent)
            }

            if(tripstatus?.marshalEnabled == true){
                if(tripstatus?.hasMarshal == true){
                    if(tripstatus?.marshal!=null){
                        marshalNameTxt.visibility=View.VISIBLE
                        marshalNameTxt.text="Marshal: ${tripstatus?.marshal?.name}"
                    }else{
                        marshalNameTxt.visibility=View.GONE
                    }
                }else{
                    marshalNameTxt.visibility=View.GONE
                }
            }else{
                marshalNameTxt.visibility=View.GONE
            }
        }
    }
    /**
     * Confirmation dialog for a no-show. Yes picks coordinates from the latest fix, then the saved
     * ones, then the driver marker. It records the trip user as the employee, calls the no-show
     * API on the IO dispatcher and marks the geofence as exited. No just closes the dialog.
     */
    fun callNoShowAPI() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.cuatom_dialog)
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))

        val yes = dialog.findViewById<View>(R.id.btn_yes) as AppCompatButton
        yes.setOnClickListener {
            dialog.dismiss()
            // Fall back to the stored position when no current location is known
            if(location?.latitude?.toString().isNullOrEmpty()){
                lat = SharedPrefsUtils.getLatitude(context).toString()
                lng = SharedPrefsUtils.getLongitude(context).toString()
            } else{
                lat = location?.latitude.toString()
                lng = location?.longitude.toString()
            }

            if(lat == "null"){
                lat = driver_marker?.position?.latitude.toString()
                lng = driver_marker?.position?.longitude.toString()
            }
            empid = tripstatus?.user?.id!!.toString()

            try {
                lifecycleScope.launch(Dispatchers.IO) {
                    callNoShowApi()
                }
                SharedPrefsUtils.setGeoFenseReached(context, "Exit")

            } catch (e: Exception) {
                LogUtils.e("error requestLiveTrip onStep positive", CommonUtil.getException(e))
            }

        }
        val no = dialog.findViewById<View>(R.id.btn_no) as AppCompatButton
        no.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * ETS pickup start. It switches to the pick layout (no-show visible), marks the trip started
     * and labels the green swipe "Pick <name>" before sending the pickup start.
     */
    fun etsPickupStart() {
        LogUtils.e("isMultiple is false and arrived swiped to start trip")
        emptyShowLayout.visibility = View.GONE
        noShowLayout.visibility = View.VISIBLE

        SharedPrefsUtils.setStarted(context, true)
        tripActionBt.showLoading(false)
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
        tripActionBt.setText("Pick ${tripstatus?.user!!.name}")

        callPickupStart()
    }
    /**
     * ETS drop start: the same as etsPickupStart, with a red "Drop <name>" label and the trip
     * start request.
     */
    fun etsDropStart() {
        emptyShowLayout.visibility = View.GONE
        noShowLayout.visibility = View.VISIBLE

        SharedPrefsUtils.setStarted(context, true)
        tripActionBt.showLoading(false)
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
        tripActionBt.setText("Drop ${tripstatus?.user!!.name}")

        callTripStart()
    }
    /**
     * Opens OTP verification for the marshal, passing the marshal's mobile and the trip id,
     * corporate id and type.
     */
    private fun callVerifyOTPMarshal() {
        val intent = Intent(this, MarshalOTPActivity::class.java)
        intent.putExtra("mobile", tripstatus?.marshal?.mobile)
        intent.putExtra("tripId", tripstatus?.tripid)
        intent.putExtra("corporateId", tripstatus?.corporateID)
        intent.putExtra("tripType", tripstatus?.triptype)

        startActivity(intent)
    }
    /**
     * Removes the geofence circle if one is drawn and forgets it.
     */
    private fun removeCircle() {
        mapCircle?.let {
            it.remove()
            mapCircle = null
        }
    }
    // Picks the next trip step from the trip state (ETS pickup/drop, marshal verification,
    // multiple trips) and updates the swipe button and layouts.
    fun swipeActionTripBt() {
        // Branches are tried in order and the first match wins. Status 5 always sends the arrival,
        // and for trips with no marshal it first shows the start layout. Example: status 6, ETS,
        // Pickup, not multiple, not started, no marshal skips the marshal-verify and ETS Drop
        // branches and runs etsPickupStart.
        when {
            tripstatus?.status?.id == 5 -> {
                if (tripstatus?.marshalEnabled == false &&
                    tripstatus?.hasMarshal == false && tripstatus?.marshal == null) {
                    showStartTripETSUi()
                }
                callTripArrived()
            }

            // Start and end marshal verification resend the OTP to the marshal; the
            // resendMarshalOTP observer opens the OTP screen when the server agrees.
            tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal != null &&
                    tripstatus?.startMarshalVerify == true -> {
                SharedPrefsUtils.setMarshalVerifyStatus(context, "start")
                dashboardViewModel.resendMarshal(
                    MarshalOTPParam(
                        tripstatus?.tripid,
                        tripstatus?.marshal?.mobile
                    )
                )
                ShowDialog(true)
            }

            tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal != null &&
                    tripstatus?.endMarshalVerify == true -> {
                SharedPrefsUtils.setMarshalVerifyStatus(context, "end")
                dashboardViewModel.resendMarshal(
                    MarshalOTPParam(
                        tripstatus?.tripid,
                        tripstatus?.marshal?.mobile
                    )
                )
                ShowDialog(true)
            }

            // ETS Drop at status 6 before the trip is marked started. With a marshal assigned, the
            // verify layout is shown. When a marshal is required but missing, the driver is asked
            // to add one and the spinner stops. Otherwise the drop starts.
            !SharedPrefsUtils.isStarted(context) && tripstatus?.isEts!! &&
                    tripstatus?.triptype.equals("Drop", false)
                    && tripstatus?.status?.id == 6
            -> {
                LogUtils.e("swiped ets drop and <<Arrived>>")
                when {
                    tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true
                            && tripstatus?.marshal != null -> {
                        SharedPrefsUtils.setMarshalVerifyStatus(context, "start")
                        showMarshalSwipeETSUi()
                    }
                    tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal == null -> {
                        Toast.makeText(context, "Please add Marshal.", Toast.LENGTH_LONG).show()
                        tripActionBt.showLoading(false)
                    }
                    tripstatus?.marshalEnabled == true -> {
                        marshalClyt.visibility = View.GONE
                        etsDropStart()
                    }
                    else -> etsDropStart()
                }

            }
            !SharedPrefsUtils.isStarted(context) && tripstatus?.isEts!! &&
                    tripstatus?.triptype.equals("Pickup", false)
                    && tripstatus?.status?.id == 6
                    && tripstatus?.isMultiple == false
            -> {
                when {
                    tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true
                            && tripstatus?.marshal != null -> {
                        SharedPrefsUtils.setMarshalVerifyStatus(context, "start")
                        showMarshalSwipeETSUi()
                    }
                    tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal == null -> {
                        Toast.makeText(context, "Please add Marshal.", Toast.LENGTH_LONG).show()
                        tripActionBt.showLoading(false)
                    }
                    tripstatus?.marshalEnabled == true -> {
                        marshalClyt.visibility = View.GONE
                        etsPickupStart()
                    }
                    else -> etsPickupStart()
                }
            }
            // Reached for multiple ETS pickups at status 6. Only the layout switches to picking;
            // this branch sends no start request.
            !SharedPrefsUtils.isStarted(context)
                    && tripstatus?.isEts!! && tripstatus?.triptype.equals("Pickup", false)
                    && tripstatus?.status?.id == 6 -> {
                emptyShowLayout.visibility = View.GONE
                noShowLayout.visibility = View.VISIBLE
                SharedPrefsUtils.setStarted(context, true)
                tripActionBt.showLoading(false)
                tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
                tripActionBt.setText("Pick ${tripstatus?.user!!.name}")
            }

            // Non-ETS multiple trips not yet started: service type 1 opens a green pick step, type
            // 2 a red drop step, and both send the multi-user start.
            !SharedPrefsUtils.isStarted(context) && !tripstatus?.isEts!! &&
                    tripstatus?.isMultiple == true && tripstatus?.serviceType == 1 -> {
                //reset layout
                emptyShowLayout.visibility = View.GONE
                noShowLayout.visibility = View.VISIBLE
                SharedPrefsUtils.setStarted(context, true)
                tripActionBt.showLoading(false)
                tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
                tripActionBt.setText("Pick ${tripstatus?.user!!.name}")
                callMultiuserStart()
            }
            !SharedPrefsUtils.isStarted(context) && !tripstatus?.isEts!! && tripstatus?.isMultiple == true
                    && tripstatus?.serviceType == 2 -> {

                emptyShowLayout.visibility = View.GONE
                noShowLayout.visibility = View.VISIBLE
                SharedPrefsUtils.setStarted(context, true)
                tripActionBt.showLoading(false)
                tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
                tripActionBt.setText("Drop ${tripstatus?.user!!.name}")
                callMultiuserStart()
            }
            // Once a non-ETS multiple trip is started, swipes go to updateMultipleTripStatus.
            SharedPrefsUtils.isStarted(context) && !tripstatus?.isEts!! && tripstatus?.isMultiple == true -> {
                LogUtils.e("Multiple Trip", "Pickup")
                updateMultipleTripStatus()
            }
            else -> {
                LogUtils.e("ets pickup or normal trips called")
                updateTripStatus()
            }
        }
        // After any step the ETA label shows the saved geofence-reached text.
        binding.etaText.text = SharedPrefsUtils.isGeoFenseReached(context)

    }
    /**
     * Icon and caption follow the isSeeMoreClicked field and the height follows the parameter; the
     * callers pass that same field. With more than three passengers the collapsed list is 300 px
     * high and the expanded one wraps its content. Three or fewer keep their layout height.
     */
    private fun seeMoreViewActions(seeMoreClicked: Boolean) {
        if (isSeeMoreClicked) {
            seeMoreImg.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_arrow_down
                )
            )
        } else {
            seeMoreImg.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_arrow_up
                )
            )
        }
        seeMoreText.text = if (isSeeMoreClicked) "SEE LESS" else "SEE MORE"
        if (itemsData.size > 3){
            val params = userrv.layoutParams
            if (seeMoreClicked){
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }else{
                params.height = 300
            }
            userrv.layoutParams = params
        }
    }
    /**
     * Checks the network on the IO dispatcher, then runs the arrival task or the offline task on
     * the main thread.
     */
    private fun callTripArrived() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    TripArrivedTask(this@Dashboard).run()
                }
            } else {
                withContext(Dispatchers.Main) {
                    TripArrivedNoInternetTask(this@Dashboard).run()
                }
            }
        }
    }
    /**
     * Creates a new adapter over itemsData on each call and refills the list from the trip's
     * employees, with coordinates as text. The see-more control shows only for more than three
     * employees. The click callback records the tapped employee's id and coordinates for the next
     * request.
     */
    private fun initETS() {
        val adapter =
            ETSadapter(
                tripstatus?.triptype ?: "",
                context,
                itemsData,
                EtsClickHandler(this@Dashboard),
                { etsModel ->
                    empid = etsModel.id
                    lat = etsModel.lat
                    lng = etsModel.lng
                }
            )
        // Updating adapter
        userrv.adapter = adapter
        itemsData.clear()
        adapter.notifyDataSetChanged()
        val destination = tripstatus?.destination?.address?.split(",")!!.toTypedArray()

        tripstatus?.let { it ->
            for (items in it.employees!!) {
                val models = EtsModel(
                    items.id.toString(), items.name, items.mobile, items.location!!.lat.toString(), items.location!!.lng.toString(),
                    false, items.otpstatus, items.tripstatus, items.time
                )
                itemsData.add(models)
            }
        }
        if(itemsData.size>3){
            seeMoreClyt.visibility = View.VISIBLE
        }else{
            seeMoreClyt.visibility = View.GONE
        }

        seeMoreViewActions(isSeeMoreClicked)

    }
    // Updates the address, status texts, action button, cancel and toll views and the
    // destination marker from the current trip.
    fun updateTripView() {
        try {
            if (tripstatus != null) {
                var primary = ""
                var secondary = ""

                // Splits the address on commas. With more than five parts, primary is the first
                // two and secondary runs from the third part up to, but not including, the last:
                // A,B,C,D,E,F gives "A,B" and "C,D,E". Otherwise primary is the first part and
                // secondary the middle ones, so A,B,C gives "A" and "B", and a single part leaves
                // secondary empty. The last part is always left out of secondary.
                val addrArr = tripstatus?.destination?.address?.split(",")!!.toTypedArray()

                if (addrArr.size > 5) {
                    primary = "${addrArr[0]},${addrArr[1]}"
                    secondary =
                        addrArr.copyOfRange(2, addrArr.size - 1).joinToString(",")
                            .trimStart().toString()
                } else {
                    if (addrArr.size != 0)
                        primary = addrArr[0]
                    if (addrArr.size > 1)
                        secondary =
                            addrArr.copyOfRange(1, addrArr.size - 1).joinToString(",")
                                .trimStart().toString()
                }

                if (tripstatus?.triptype.equals("")) {
                    tripTypeTv.visibility = View.GONE
                } else {
                    tripTypeTv.visibility = View.VISIBLE
                    tripTypeTv.text = tripstatus?.triptype
                }

                primaryAddress.text = primary
                primaryAddress.isSelected = true
                secondaryAddress.text = secondary
                secondaryAddress.isSelected = true
                tripUserTv.text = tripstatus?.user?.name

                // The first matching branch sets the status text and swipe label. An On the way
                // trip only saves driver status 5 here and gets its layout from the next when.
                when {
                    tripstatus!!.status!!.name!!.contains("On the way") -> {
                        SharedPrefsUtils.setDriver_status(context, 5)
                    }
                    tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal != null && tripstatus?.startMarshalVerify == true -> {

                        tripStatusTv.text = getString(R.string.dropoff_address)
                        addressEditBt.visibility = View.GONE
                        tripActionBt.text = "VERIFY MARSHAL & START TRIP"
                        tripActionBt.showLoading(false)
                        tripActionBt.setSwipeBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorGreen
                            )
                        )
                    }
                    tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal != null && tripstatus?.endMarshalVerify == true -> {
                        initETS()
                        tripStatusTv.text = getString(R.string.dropoff_address)
                        addressEditBt.visibility = View.GONE
                        tripActionBt.text = "VERIFY MARSHAL & END TRIP"
                        tripActionBt.showLoading(false)
                        tripActionBt.setSwipeBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorRed
                            )
                        )
                    }
                    tripstatus!!.status!!.name!!.contains("Driver Started") && tripstatus?.isMultiple == false && tripstatus!!.isEts == true -> {
                        initETS()
                        tripStatusTv.text = getString(R.string.dropoff_address)
                        addressEditBt.visibility = View.GONE
                        tripActionBt.text = "END TRIP"
                        tripActionBt.showLoading(false)
                        tripActionBt.setSwipeBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorRed
                            )
                        )
                    }
                    tripstatus!!.status!!.name!!.contains("Driver Started") && tripstatus?.isMultiple == false -> {
                        tripStatusTv.text = getString(R.string.dropoff_address)
                        addressEditBt.visibility = View.GONE
                        tripActionBt.text = "END TRIP"
                        tripActionBt.showLoading(false)
                        tripActionBt.setSwipeBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorRed
                            )
                        )
                    }
                    // Multiple trips whose employee loop left isTripStatus true and whose
                    // hasPickUp is false get the END TRIP layout.
                    tripstatus!!.isMultiple == true && isTripStatus -> {
                        if (!tripstatus?.hasPickUp!!) {
                            initETS()
                            emptyShowLayout.visibility = View.VISIBLE
                            noShowLayout.visibility = View.GONE
                            tripActionBt.text = "END TRIP"
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorRed
                                )
                            )
                            tripStatusTv.text = getString(R.string.dropoff_address)
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                        }


                    }
                }
                binding.driverStatusTv.text = tripstatus?.status?.name
                // Cancel and toll buttons follow the trip's cancelStatus and isTollCollect flags.
                if (tripstatus?.cancelStatus == true) {
                    tripCancelBt.visibility = View.VISIBLE
                } else {
                    tripCancelBt.visibility = View.GONE
                }
                if (tripstatus?.isTollCollect == true) {
                    tollLyt.visibility = View.VISIBLE
                } else
                    tollLyt.visibility = View.GONE
                // The destination marker is created once and then only moved. Coordinates are
                // unwrapped with !!, so a trip without them throws into the outer catch.
                if(dest_marker == null)
                 dest_marker = mGoogleMap?.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(CommonUtil.getBitmapDescriptor(context))
                        .position(
                            LatLng(
                                tripstatus?.destination?.location?.lat!!,
                                tripstatus?.destination?.location?.lng!!
                            )
                        )
                        .flat(true)
                )
                else dest_marker?.let {
                    it.position = LatLng(
                        tripstatus?.destination?.location?.lat!!,
                        tripstatus?.destination?.location?.lng!!
                    )

                }

                tripActionBt.setThumbBackgroundColor(ContextCompat.getColor(context,android.R.color.transparent))
                when {
                    // ETS trips that are not multiple. isTripStatus follows the last employee, and
                    // the plain destination and bottom-sheet rows are hidden. The swipe label is
                    // then chosen from the type, status id, started flag, marshal state and the
                    // first employee's OTP and trip status.
                    tripstatus?.isEts!! && tripstatus?.isMultiple == false -> {
                        for ((i, driver) in tripstatus?.employees!!.withIndex()) {
                            isTripStatus = driver.tripstatus != 0
                        }

                        dest_address_lyt!!.visibility = View.GONE
                        trip_bottomsheet_lyt!!.visibility = View.GONE
                        // Pickup at status 6 with a marshal shows verify-and-start, and without
                        // one START TRIP. At status 5 with hasPickUp it shows ARRIVED, which also
                        // clears the started flag. Started pickups show "Pick <name>".
                        if (tripstatus?.triptype == "Pickup" && tripstatus?.status?.id == 6 && tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true) {
                            initETS()
                            tripStatusTv.text = getString(R.string.pickup_address)
                            tripActionBt.text = "VERIFY MARSHAL & START TRIP"
                            emptyShowLayout.visibility = View.VISIBLE
                            tripLat = SharedPrefsUtils.getLatitude(context).toString()
                            tripLng = SharedPrefsUtils.getLongitude(context).toString()
                            noShowLayout.visibility = View.GONE
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGreen
                                )
                            )
                        } else if (tripstatus?.triptype == "Pickup" && tripstatus?.status?.id == 6) {
                            LogUtils.e("pickup Arrived")
                            initETS()
                            tripStatusTv.text = getString(R.string.pickup_address)
                            tripActionBt.text = "START TRIP"
                            emptyShowLayout.visibility = View.VISIBLE
                            tripLat = SharedPrefsUtils.getLatitude(context).toString()
                            tripLng = SharedPrefsUtils.getLongitude(context).toString()
                            noShowLayout.visibility = View.GONE
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGreen
                                )
                            )
                        } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Pickup" && tripstatus?.status?.id == 5) {
                            initETS()
                            LogUtils.e("pickup Ontheway")
                            SharedPrefsUtils.setStarted(context, false)
                            emptyShowLayout.visibility = View.VISIBLE
                            tripLat = SharedPrefsUtils.getLatitude(context).toString()
                            tripLng = SharedPrefsUtils.getLongitude(context).toString()
                            noShowLayout.visibility = View.GONE
                            addressEditBt.visibility = View.GONE
                            tripActionBt.text = "ARRIVED"
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue_tick
                                )
                            )
                        } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Pickup" && SharedPrefsUtils.isStarted(
                                context
                            )
                        ) {
                            LogUtils.e("pickup Trip Started")
                            initETS()
                            emptyShowLayout.visibility = View.GONE
                            noShowLayout.visibility = View.VISIBLE
                            tripStatusTv.text = getString(R.string.pickup_address)
                            tripActionBt.text = "Pick ${tripstatus?.user!!.name}"
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGreen
                                )
                            )
                        } else {
                            // Drop branches. Status 5 shows ARRIVED. Status 6 shows
                            // verify-and-start when a marshal must verify, else START TRIP. A
                            // started trip whose first employee has tripstatus 0 gets the drop
                            // step, as does one whose first employee has status -1, or OTP done
                            // with status 1. Otherwise isTripStatus picks the end step (with
                            // marshal verify when required), and the rest fall back to the drop
                            // step.
                            if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Drop" && tripstatus?.status?.id == 5) {
                                LogUtils.e("drop Ontheway")
                                initETS()
                                emptyShowLayout.visibility = View.VISIBLE
                                tripLat = SharedPrefsUtils.getLatitude(context).toString()
                                tripLng = SharedPrefsUtils.getLongitude(context).toString()
                                noShowLayout.visibility = View.GONE
                                addressEditBt.visibility = View.GONE
                                tripActionBt.text = "ARRIVED"
                                tripActionBt.showLoading(false)
                                tripActionBt.setSwipeBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.blue_tick
                                    )
                                )
                                isStarted = false
                            } else if (tripstatus?.triptype == "Drop" && tripstatus?.status?.id == 6 && tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal != null && tripstatus?.startMarshalVerify == true) {
                                initETS()
                                tripStatusTv.text = getString(R.string.pickup_address)
                                tripActionBt.text = "VERIFY MARSHAL & START TRIP"
                                emptyShowLayout.visibility = View.VISIBLE
                                tripLat = SharedPrefsUtils.getLatitude(context).toString()
                                tripLng = SharedPrefsUtils.getLongitude(context).toString()
                                noShowLayout.visibility = View.GONE
                                addressEditBt.visibility = View.GONE
                                tripActionBt.showLoading(false)
                                tripActionBt.setSwipeBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorGreen
                                    )
                                )

                            } else if (tripstatus?.triptype == "Drop" && tripstatus?.status?.id == 6) {
                                initETS()
                                emptyShowLayout.visibility = View.VISIBLE

                                noShowLayout.visibility = View.GONE
                                tripActionBt.setSwipeBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorGreen
                                    )
                                )
                                tripActionBt.text = "START TRIP"
                                tripLat = SharedPrefsUtils.getLatitude(context).toString()
                                tripLng = SharedPrefsUtils.getLongitude(context).toString()
                                isStarted = true
                            } else if (tripstatus?.employees!!.get(0).tripstatus == 0 && tripstatus?.hasPickUp!! && tripstatus?.triptype == "Drop" && SharedPrefsUtils.isStarted(
                                    context
                                )
                            ) {
                                LogUtils.e("drop Started")
                                showUIforDrop()
                            } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Drop" && tripstatus?.employees!!.get(
                                    0
                                ).otpstatus.toString() == "1" && tripstatus?.employees!!.get(0).tripstatus == -1
                            ) {
                                initETS()
                                showUIforDrop()
                            } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Drop" && tripstatus?.employees!!.get(
                                    0
                                ).otpstatus.toString() == "0" && tripstatus?.employees!!.get(0).tripstatus == -1
                            ) {
                                initETS()
                                showUIforDrop()
                            } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Drop" && tripstatus?.employees!!.get(
                                    0
                                ).otpstatus.toString() == "1" && tripstatus?.employees!!.get(0).tripstatus == 1
                            ) {
                                initETS()
                                showUIforDrop()
                            } else if (isTripStatus) {
                                initETS()
                                if (tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal != null && tripstatus?.endMarshalVerify == true) {

                                    callMarshalEndTripUi()

                                } else {
                                    callEndTripUi()


                                }


                            } else {
                                initETS()
                                showUIforDrop()
                            }
                            tripStatusTv.text = getString(R.string.dropoff_address)
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                        }
                    }
                    // Multiple non-ETS trips. Status 5 shows ARRIVED and status 6 START TRIP.
                    // Started service type 1 pickups show "Pick <NAME>" in upper case with the
                    // journey count, and started service type 2 drops show the drop step.
                    // hasPickUp false shows END TRIP, hasPickUp true with service type 2 the drop
                    // step, and anything else START TRIP.
                    tripstatus!!.isMultiple == true && tripstatus!!.isEts == false -> {

                        for ((i, driver) in tripstatus?.employees!!.withIndex()) {
                            isTripStatus = driver.tripstatus != 0
                        }

                        dest_address_lyt!!.visibility = View.GONE
                        trip_bottomsheet_lyt!!.visibility = View.GONE
                        if (tripstatus?.hasPickUp!! && (tripstatus?.triptype == "Pickup" || tripstatus?.triptype == "Drop") && tripstatus?.status?.id == 5) {
                            initETS()
                            emptyShowLayout.visibility = View.VISIBLE

                            tripLat = SharedPrefsUtils.getLatitude(context).toString()
                            tripLng = SharedPrefsUtils.getLongitude(context).toString()
                            noShowLayout.visibility = View.GONE
                            addressEditBt.visibility = View.GONE
                            tripActionBt.text = "ARRIVED"
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue_tick
                                )
                            )

                        } else if (tripstatus?.hasPickUp!! && (tripstatus?.triptype == "Pickup" || tripstatus?.triptype == "Drop") && tripstatus?.status?.id == 6) {
                            initETS()
                            tripStatusTv.text = getString(R.string.pickup_address)
                            tripActionBt.text = "START TRIP"
                            emptyShowLayout.visibility = View.VISIBLE
                            tripLat = SharedPrefsUtils.getLatitude(context).toString()
                            tripLng = SharedPrefsUtils.getLongitude(context).toString()
                            noShowLayout.visibility = View.GONE
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGreen
                                )
                            )

                        } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Pickup" && SharedPrefsUtils.isStarted(
                                context
                            ) && tripstatus?.serviceType == 1
                        ) {
                            LogUtils.e("serviceType in multiple")
                            initETS()
                            activeTripUserTv.text = checkForMultipleUser()
                            tripStatusTv.text = getString(R.string.pickup_address)
                            tripActionBt.text =
                                "Pick ${tripstatus?.user!!.name.toString().uppercase(Locale.getDefault())}"
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGreen
                                )
                            )

                        } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Drop" && SharedPrefsUtils.isStarted(
                                context
                            ) && tripstatus?.serviceType == 2
                        ) {
                            initETS()
                            showUIforDrop()

                        } else if (tripstatus?.isMultiple==true && tripstatus!!.isEts==false && tripstatus?.hasPickUp == false) {

                            initETS()
                            emptyShowLayout.visibility = View.VISIBLE

                            noShowLayout.visibility = View.GONE
                            tripActionBt.text = "END TRIP"
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorRed
                                )
                            )
                            tripStatusTv.text = getString(R.string.dropoff_address)
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)

                        }

                        else if (tripstatus?.isMultiple == true && tripstatus!!.isEts==false && tripstatus?.hasPickUp == true && tripstatus?.serviceType == 2) {
                            LogUtils.e("the drop ")
                            initETS()
                            showUIforDrop()
                        }

                        else {
                            LogUtils.e("the drop ")
                            initETS()
                            emptyShowLayout.visibility = View.VISIBLE
                            tripLat = SharedPrefsUtils.getLatitude(context).toString()
                            tripLng = SharedPrefsUtils.getLongitude(context).toString()
                            noShowLayout.visibility = View.GONE
                            addressEditBt.visibility = View.GONE
                            tripStatusTv.text =
                                getString(R.string.pickup_address)
                            tripActionBt.text = "START TRIP"
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGreen
                                )
                            )

                        }
                    }

                    else -> {

                        LogUtils.e("normal trip")
                        // Plain trips: statuses 6 and 7 show START TRIP, 5 shows Arrived (clearing
                        // the started flag), and every other status END TRIP.
                        active_layout.visibility = View.GONE
                        when (tripstatus?.status?.id) {
                            6, 7 -> {
                                showStartTripUi()
                            }
                            5 -> {
                                SharedPrefsUtils.setStarted(context, false)
                                tripStatusTv.text = getString(R.string.pickup_address)
                                tripActionBt.text = "Arrived"
                                addressEditBt.visibility = View.GONE
                                tripActionBt.showLoading(false)
                                tripActionBt.setSwipeBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.blue_tick
                                    )
                                )
                            }
                            else -> {
                                tripStatusTv.text = getString(R.string.dropoff_address)
                                addressEditBt.visibility = View.GONE
                                tripActionBt.text = "END TRIP"
                                tripActionBt.showLoading(false)
                                tripActionBt.setSwipeBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorRed
                                    )
                                )
                            }
                        }

                    }
                }
                // Sets the status chip colour and trip type label. The !! unwraps throw into the
                // outer catch when the trip lacks a status name, type, isEts or isMultiple, after
                // the rest of the view is already updated.
                showDriverStatus(tripstatus!!.status!!.name!!)
                showTriptype(tripstatus!!.triptype!!, tripstatus!!.isEts!!, tripstatus!!.isMultiple!!)
            }
        } catch (e: Exception) {
            LogUtils.e(CommonUtil.getException(e))
        }
    }
    private fun callEndTripUi() {
        emptyShowLayout.visibility = View.VISIBLE
        noShowLayout.visibility = View.GONE

        tripActionBt.setText("END TRIP")
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
    }
    private fun callMarshalEndTripUi() {
        emptyShowLayout.visibility = View.VISIBLE
        noShowLayout.visibility = View.GONE

        tripActionBt.setText("VERIFY MARSHAL & END TRIP")
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
    }
    /**
     * Exactly one employee gives Single Journey; any other count, including none or a null list,
     * gives Multiple Journey.
     */
    fun checkForMultipleUser(): String {

        return if (tripstatus?.employees?.size == 1) {
            "Single Journey"
        }else
            "Multiple Journey"
    }
    private fun showStartTripUi() {
        tripStatusTv.text = getString(R.string.pickup_address)
        tripActionBt.setText("START TRIP")
        addressEditBt.visibility = View.GONE
        tripActionBt.showLoading(false)
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))

    }
    /**
     * Tints the chip by the first match among On the way, Arrived and Driver Started, ignoring
     * case; other names keep the current tint.
     */
    private fun showDriverStatus(status: String) {
        binding.driverStatusTv.text = status

        if (status.contains("On the way", ignoreCase = true)) {
            ViewCompat.setBackgroundTintList(binding.driverStatusTv, ColorStateList.valueOf(Color.parseColor("#FFBA00")))
        }
        else if (status.contains("Arrived", ignoreCase = true)) {
            ViewCompat.setBackgroundTintList(binding.driverStatusTv, ColorStateList.valueOf(Color.parseColor("#18a4d7")))
        }
        else if (status.contains("Driver Started", ignoreCase = true)) {
            ViewCompat.setBackgroundTintList(binding.driverStatusTv, ColorStateList.valueOf(Color.parseColor("#00b300")))
        }
    }
    /**
     * ETS trips show Login for Pickup and Logout for any other type, with the type in pickedTxt.
     * Non-ETS multiple trips show the journey count, and anything else shows the type itself.
     */
    private fun showTriptype(status :String,trueOrfalse:Boolean,isMultiple:Boolean) {
        if (trueOrfalse){
            activeTripUserTv.text = if (status == "Pickup") "Login" else "Logout"
            pickedTxt.text =status
        }
        else{
            if (isMultiple)
            {
                activeTripUserTv.text = checkForMultipleUser()
                pickedTxt.text =status
            }
            else {
                activeTripUserTv.text = status
            }

        }
    }
    /**
     * Start layout for ETS trips without a marshal, shown just before the arrival request in
     * swipeActionTripBt; it also clears the started flag.
     */
    private fun showStartTripETSUi() {
        emptyShowLayout.visibility = View.VISIBLE
        noShowLayout.visibility = View.GONE
        SharedPrefsUtils.setStarted(context, false)
        tripActionBt.showLoading(false)
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))

        tripActionBt.setText("START TRIP ")
    }
    /**
     * Same as showStartTripETSUi, with the marshal verify label.
     */
    private fun showMarshalSwipeETSUi() {
        emptyShowLayout.visibility = View.VISIBLE
        noShowLayout.visibility = View.GONE
        SharedPrefsUtils.setStarted(context, false)
        tripActionBt.showLoading(false)
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))

        tripActionBt.setText("VERIFY MARSHAL & START TRIP")
    }
    /**
     * Drop step: rebuilds the passenger list, shows the no-show control and labels the red swipe
     * "Drop <name>".
     */
    private fun showUIforDrop() {
        initETS()

        emptyShowLayout.visibility = View.GONE
        noShowLayout.visibility = View.VISIBLE

        val userName = tripstatus?.user?.name
        tripActionBt.setText("Drop $userName")
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
    }
    /**
     * Inflates the idle layout only when no bottom layout is present, then binds its views and
     * sets their click listeners once per inflation. The vehicle card is filled from the cached
     * driver status on every call, and the GPS observer is registered on every call.
     */
    private fun defaultView() {
        if (dash_bottom_layout == null) {
            dash_bottom_layout = LayoutInflater.from(getContext())
                .inflate(R.layout.swipeviewpager_bottomsheet, null, false)
            binding.dashBottomLyt.addView(dash_bottom_layout)


            vehicleCategoryTv = binding.dashBottomLyt.findViewById(R.id.vehicle_category_tv)
            vehicleModelTv = binding.dashBottomLyt.findViewById(R.id.vehicle_model_tv)
            vehicleNoTv = binding.dashBottomLyt.findViewById(R.id.vehicle_no_tv)
            vehicleLyt = binding.dashBottomLyt.findViewById(R.id.vehicle_lyt)
            driverdocStatusLyt = binding.dashBottomLyt.findViewById(R.id.driverdoc_status_lyt)
            shimmerContainer = binding.dashBottomLyt.findViewById(R.id.shimmer_container)
            bankStatusLyt = binding.dashBottomLyt.findViewById(R.id.bank_status_lyt)
            vehicleStatusLyt = binding.dashBottomLyt.findViewById(R.id.vehicle_status_lyt)
            vehicleIconIv = binding.dashBottomLyt.findViewById(R.id.vehicle_icon_iv)
            drawoverlyt = binding.dashBottomLyt.findViewById(R.id.draw_over_lyt)
            turnLocationLyt = binding.dashBottomLyt.findViewById(R.id.turn_location_lyt)
            goOnlineHint = binding.dashBottomLyt.findViewById(R.id.go_online_hint)
            driverdocMsgTv = binding.dashBottomLyt.findViewById(R.id.driverdoc_msg_tv)
            bankMsgTv = binding.dashBottomLyt.findViewById(R.id.bank_msg_tv)
            vehicleMsgTv = binding.dashBottomLyt.findViewById(R.id.vehicle_msg_tv)
            upcoming_parent = binding.dashBottomLyt.findViewById(R.id.upcoming_lyt)
            callBtn = binding.dashBottomLyt.findViewById(R.id.up_call_bt)
            upOnTheWayLyt = binding.dashBottomLyt.findViewById(R.id.up_on_the_way_lyt)
            upAcceptRejectLyt = binding.dashBottomLyt.findViewById(R.id.up_accept_reject_lyt)
            submitBt = binding.dashBottomLyt.findViewById(R.id.submit_bt)
            upDestinationTv = binding.dashBottomLyt.findViewById(R.id.up_destination_tv)
            upCancelBt = binding.dashBottomLyt.findViewById(R.id.up_cancel_bt)
            upDateTv = binding.dashBottomLyt.findViewById(R.id.up_date_tv)
            upMonthTv = binding.dashBottomLyt.findViewById(R.id.up_month_tv)
            upYearTv = binding.dashBottomLyt.findViewById(R.id.up_year_tv)
            upTimeTv = binding.dashBottomLyt.findViewById(R.id.up_time_tv)
            up_accept_bt = binding.dashBottomLyt.findViewById(R.id.up_accept_bt)
            up_reject_bt = binding.dashBottomLyt.findViewById(R.id.up_reject_bt)
            upVehicleTypeTv = binding.dashBottomLyt.findViewById(R.id.up_vehicle_type_tv)
            upTripTypeTv = binding.dashBottomLyt.findViewById(R.id.up_trip_type_tv)
            upUsernameTv = binding.dashBottomLyt.findViewById(R.id.up_username_tv)

            // Tapping the location hint also asks for notification permission, then shows the
            // pending location-settings resolution if there is one.
            turnLocationLyt.setOnClickListener {
                askNotificationPermission()
                requestLocationSettings()
            }

            drawoverlyt.setOnClickListener {

            }

            vehicleLyt.setOnClickListener {
                startActivity(Intent(getContext(), VehiclesActivity::class.java))

            }

            driverdocStatusLyt.setOnClickListener {
                startActivity(Intent(getContext(), DriverDocumentsActivity::class.java))
            }

            bankStatusLyt.setOnClickListener {
                startActivity(Intent(getContext(), BankDetailsActivity::class.java))

            }

            vehicleStatusLyt.setOnClickListener {
                startActivity(Intent(getContext(), SelectVehiclesActivity::class.java))

            }

        }

        if (::driverstatus.isInitialized) {
            driverstatus.vehicle?.let { updateSelectedVehicle(it)}
        }
        registerGpsObserver()

    }
    /**
     * With a vehicle, it fills the text and icon (no caching, placeholder while loading) and stops
     * and hides the shimmer. Without one, it shows a no-vehicle message and leaves the shimmer
     * running.
     */
    private fun updateSelectedVehicle(vehicledata:VehiclesItem?) {
        if (vehicledata !=null) {
            vehicleCategoryTv.text = vehicledata.category
            vehicleModelTv.text = vehicledata.model
            vehicleNoTv.text = vehicledata.vehicleno
            ContextCompat.getDrawable(getContext(), R.drawable.ic_car_placeholder)?.let {
                val picassoRequests = picasso.load(vehicledata.icon)
                picassoRequests
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .placeholder(it)
                    .into(vehicleIconIv)
            }
            shimmerContainer.stopShimmer()
            shimmerContainer.visibility = View.GONE

        } else {
            vehicleCategoryTv.text = "No Vehicle attached"
            vehicleModelTv.text = "Please contact Zentrip"

        }
    }
    /**
     * Updates the drawer status icons and the idle document cards. Status 1 shows a check in the
     * accent colour and hides the card. Status 2 shows an alert icon and shows the card with its
     * message. Anything else shows a hint-coloured check with the card hidden. Cards are touched
     * only when no trip is active, because they belong to the idle layout bound in defaultView.
     * The casts throw if a menu item lacks its action view.
     */
    @SuppressLint("SetTextI18n")
    private fun updateNavMenuStatus(documentStatus: DocumentStatus?) {
        val scheduledItem = binding.navView.menu.findItem(R.id.scheduled_trips_bt)
        val scheduledtripCount = scheduledItem?.actionView?.findViewById<AppCompatTextView>(
            R.id.count_tv
        ) as AppCompatTextView

        val driverDocItem = binding.navView.menu.findItem(R.id.driver_document_bt)
        val ddstatusIv = driverDocItem?.actionView?.findViewById<AppCompatImageView>(
            R.id.menu_status_iv
        ) as AppCompatImageView

        val bankItem = binding.navView.menu.findItem(R.id.bank_details_bt)
        val bankstatusIv = bankItem?.actionView?.findViewById<AppCompatImageView>(
            R.id.menu_status_iv
        ) as AppCompatImageView

        val carDocItem = binding.navView.menu.findItem(R.id.car_documents_bt)
        val cardocstatusIv = carDocItem?.actionView?.findViewById<AppCompatImageView>(
            R.id.menu_status_iv
        ) as AppCompatImageView

        //update driver document status
        when(documentStatus?.driverDocument?.status){
            1->{//success status
                ddstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_check
                ))
                ddstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1){
                    DocumentStatusView(View.GONE)
                }
            }
            2->{//pending/rejected status
                ddstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_alert
                ))
                ddstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1) {
                    DocumentStatusView(View.VISIBLE)
                    documentStatus?.driverDocument?.message?.let {
                        updateDriverDocument(it, 1)
                    }
                }
            }
            else ->{
                ddstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_check
                ))
                ddstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1) {
                    DocumentStatusView(View.GONE)
                }
            }
        }

        //Update bank status
        when(documentStatus?.bankDetails?.status){
            1->{//success status
                bankstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_check
                ))
                bankstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1){
                    BankStatusView(View.GONE)
                }
            }
            2->{//pending/rejected status
                bankstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_alert
                ))
                bankstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1) {
                    BankStatusView(View.VISIBLE)
                    documentStatus?.bankDetails?.message?.let {
                        updateDriverDocument(it, 2)
                    }
                }
            }
            else ->{
                bankstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_check
                ))
                bankstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1) {
                    BankStatusView(View.GONE)
                }
            }
        }

        //update vehicle status
        when(documentStatus?.vehicleDocument?.status){
            1->{//success status
                cardocstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_check
                ))
                cardocstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1){
                    VehicleStatusView(View.GONE)
                }
            }
            2->{//pending/rejected status
                cardocstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_alert
                ))
                cardocstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1) {
                    VehicleStatusView(View.VISIBLE)
                    documentStatus?.vehicleDocument?.message?.let {
                        updateDriverDocument(it, 3)
                    }
                }
            }
            else ->{
                cardocstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_check
                ))
                cardocstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1) {
                    VehicleStatusView(View.GONE)
                }
            }
        }

        // upcoming is rendered with toString, so a null count shows as the text null.
        scheduledtripCount.text = documentStatus?.upcoming.toString()
    }
    // type: 1 = driver document, 2 = bank details, 3 = vehicle document
    @SuppressLint("SetTextI18n")
    private fun updateDriverDocument(message: String, type: Int) {
        when(type){
            1->{
                driverdocMsgTv.text = message
            }
            2->{
                bankMsgTv.text = message
            }
            3->{
                vehicleMsgTv.text = message
            }
        }
    }
    /**
     * The go-online hint shows while offline and hides while online.
     */
    private fun changeOnlineHint(status: Boolean) {
        if (status){
            goOnlineHint.visibility = View.GONE
        }else{
            goOnlineHint.visibility = View.VISIBLE
        }

    }
    private fun VehicleStatusView(visibility: Int) {
        vehicleStatusLyt.visibility = visibility
    }
    private fun BankStatusView(visibility: Int) {
        bankStatusLyt.visibility = visibility
    }
    private fun DocumentStatusView(visibility: Int) {
        driverdocStatusLyt.visibility = visibility
    }
    fun LocationSettingsView(visibility: Int) {
        turnLocationLyt.visibility = visibility
    }
    fun DrawOverView(visibility: Int) {
        LogUtils.e("visi ble>>>$visibility")
        drawoverlyt.visibility = View.VISIBLE
    }
    fun dismissCancelBottomsheet(){
        bottomSheetFragment?.dismiss()
    }
    /**
     * Passes the current reasons as a string list argument; a fresh sheet is created each time.
     */
    private fun showCancelBottomsheet() {
        bottomSheetFragment = CancelBottomSheet.newInstance()
        val args = Bundle()
        args.putStringArrayList("cancelreason",cancelReason)
        bottomSheetFragment?.arguments = args
        bottomSheetFragment?.show(
            supportFragmentManager,
            "cancelbottomsheet"
        )
    }
  /**
   * Stores the map, turns off scrolling during rotate and zoom gestures, and applies the padding
   * and the raw style. When both saved coordinates exist, it moves the camera there without
   * animation and places the driver marker.
   */
  override  fun onMapReady(googleMap: GoogleMap) {
      try {
          mGoogleMap = googleMap
          mGoogleMap?.setOnMapLoadedCallback(this)
          mGoogleMap?.uiSettings?.setScrollGesturesEnabledDuringRotateOrZoom(false)
          mGoogleMap?.setPadding(0, 0, 0, mappaddingBottom)
          mGoogleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map5))
           if(SharedPrefsUtils.getLatitude(getContext())!=""&&SharedPrefsUtils.getLongitude(getContext())!=""){
               center = LatLng(SharedPrefsUtils.getLatitude(getContext())!!.toDouble(),
                       SharedPrefsUtils.getLongitude(getContext())!!.toDouble())
               mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(center!!, zoom_level))
               if (driver_marker == null) {
                   driver_marker = mGoogleMap?.addMarker(MarkerOptions().anchor(0.5f,0.5f)
                           .icon(CommonUtil.getDriverMarker(getContext()))
                           .position(center!!).flat(true))
               }

               var l1 = LatLng(SharedPrefsUtils.getLatitude(getContext())!!.toDouble(),
                       SharedPrefsUtils.getLongitude(getContext())!!.toDouble())
               var l2 = LatLng(center!!.latitude, center!!.longitude)
               val options = PolylineOptions().add(l1).add(l2)
                       .width(5f).color(R.color.colorAccent)
               polyline = mGoogleMap!!.addPolyline(options)
             Log.e("polyline", "2" + l2+"l2"+l1)
           }
      } catch (e: Exception) {
          LogUtils.e("error onMapReady", CommonUtil.getException(e))
      }
  }
  /**
   * Turns off the map toolbar, compass and my-location button, and tracks camera movement in
   * isMapSettled.
   */
  override  fun onMapLoaded() {
      mGoogleMap?.uiSettings?.isMapToolbarEnabled = false
      mGoogleMap?.uiSettings?.isCompassEnabled = false
      mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = false
      mGoogleMap?.setOnCameraMoveStartedListener {
          isMapSettled = false
      }
      // The map counts as settled two seconds after the camera stops moving
      mGoogleMap?.setOnCameraIdleListener {
          Handler().postDelayed(Runnable {
              isMapSettled = true
          }, 2000)
      }
  }
  /**
   * Shows the system dialog for the pending location-settings resolution; with none pending it
   * does nothing.
   */
  fun requestLocationSettings() {
      if (resolvableApiException != null)
          resolvableApiException!!.startResolutionForResult(this, REQUEST_LOCATION_SETTINGS)
  }
    /**
     * Next step for a started non-ETS multiple trip. Before status 6 or 8, Hire trips with
     * hasPickUp false send the end with the stored path, meter trips open meter reading, and the
     * rest add the current point and retry the end. At status 6 or 8 the trip goes to the OTP
     * screen, meter reading, the multi-user pick or the ETS end.
     */
    private fun updateMultipleTripStatus() {
        if (tripstatus != null) {
            if (tripstatus?.status?.id != 8 && tripstatus?.status?.id != 6) {
                if (tripstatus?.triptype.equals("Hire") && tripstatus?.hasPickUp == false) {

                    // Stored locations are grouped into chunks of the waypoint count; chunked
                    // requires a count of at least 1. Each chunk's index is its last id divided by
                    // the count, rounded up. With a count of 10 and ids 1 to 25, the chunks end at
                    // 10, 20 and 25 and get indexes 1, 2 and 3 (25 / 10 = 2, remainder 5, so 3).
                    val destinations = locationDao.queryLocation()
                    val distance = destinations.chunked(
                        SharedPrefsUtils.getWaypointCount(
                            baseContext
                        )
                    )


                    val listWithIndex = mutableListOf<DistanceItem>()

                    // chunk index derived from the id of its last point, rounded up
                    distance.map {
                        var index = it.last().id / SharedPrefsUtils.getWaypointCount(
                            baseContext
                        )
                        if (it.last().id % SharedPrefsUtils.getWaypointCount(
                                baseContext
                            ) != 0
                        ) {
                            index++
                        }
                        listWithIndex.add(DistanceItem(index, it))
                    }



                    lifecycleScope.launch(Dispatchers.IO) {

                        if (NetworkUtils.isAvailable()) {
                            withContext(Dispatchers.Main) {
                                endMultipleTrips(ArrayList(listWithIndex))
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                showNoInternetMultipleTrips()
                            }

                        }
                    }

                } else if (tripstatus?.meterReading!!) {

                    val nextActivity = Intent(
                        this, MeterReadingActivity::class.java
                    )
                    nextActivity.putExtra("tripid", tripstatus?.tripid)
                    if (tripstatus?.corporateID != 0) nextActivity.putExtra(
                        "corporateID",
                        tripstatus?.corporateID
                    )
                    startActivity(nextActivity)

                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The current saved position, if any, is stored as a final point (speed 0,
                        // timestamp now) before the path is read.
                        if (SharedPrefsUtils.getLatitude(context) != "" && SharedPrefsUtils.getLongitude(
                                context
                            ) != ""
                        ) {
                            val locationModel = LocationModel(
                                SharedPrefsUtils.getLatitude(context)!!.toDouble(),
                                SharedPrefsUtils.getLongitude(
                                    context
                                )!!.toDouble(),
                                0f,
                                TimeUtils.date2Millis(Date())
                            )
                            locationDao.insertLocation(locationModel)

                        }

                        val destinations = locationDao.queryLocation()

                        val distance = destinations.chunked(
                            SharedPrefsUtils.getWaypointCount(
                                baseContext
                            )
                        )

                        val listWithIndex = mutableListOf<DistanceItem>()

                        distance.map {
                            var index = it.last().id / SharedPrefsUtils.getWaypointCount(
                                baseContext
                            )
                            if (it.last().id % SharedPrefsUtils.getWaypointCount(
                                    baseContext
                                ) != 0
                            ) {
                                index++
                            }
                            listWithIndex.add(DistanceItem(index, it))
                        }

                        lifecycleScope.launch(Dispatchers.IO) {
                            retryEndMultipleTrips(ArrayList(listWithIndex))
                        }
                    }

                }
            } else {
                // At status 6 or 8, an OTP trip whose loop left isTripStatus false goes to the OTP
                // screen with destination and employee. Meter trips go to meter reading, and a
                // non-OTP multiple trip in that same state sends the multi-user pick. The rest end
                // through invokeETSend.
                if (tripstatus?.isOTP == true && tripstatus?.hasPickUp == true && !isTripStatus) {

                    val nextActivity = Intent(
                        this,
                        TripOtpActivity::class.java,
                    )
                    nextActivity.putExtra("tripid", tripstatus?.tripid)
                    nextActivity.putExtra("isVerifyOnly", tripstatus?.meterReading)
                    nextActivity.putExtra("tripstatus", tripstatus)
                    nextActivity.putExtra("isEts", tripstatus?.isEts)
                    nextActivity.putExtra("isMultiple", tripstatus?.isMultiple)
                    nextActivity.putExtra(
                        "lat",
                        tripstatus?.destination!!.location!!.lat.toString() + ""
                    )
                    nextActivity.putExtra(
                        "lng",
                        tripstatus?.destination!!.location!!.lng.toString() + ""
                    )
                    empid = tripstatus?.user!!.id.toString() + ""
                    if (empid != null) {
                        nextActivity.putExtra("empid", empid)
                    }
                    startActivity(nextActivity)
                } else if (tripstatus?.meterReading == true) {
                    LogUtils.e("meterREading")

                    val nextActivity = Intent(
                        this, MeterReadingActivity::class.java
                    )
                    nextActivity.putExtra("tripid", tripstatus?.tripid)
                    if (tripstatus?.corporateID != 0) nextActivity.putExtra(
                        "corporateID",
                        tripstatus?.corporateID
                    )
                    startActivity(nextActivity)

                } else if (tripstatus?.isOTP == false && tripstatus?.hasPickUp == true && !isTripStatus && tripstatus?.isMultiple == true) {
                    callMultiUserPickup()
                } else {
                    invokeETSend()
                }
            }
        }
    }
    /**
     * Checks the network on the IO dispatcher, then sends the pick request or shows its offline
     * alert on the main thread.
     */
    private fun callMultiUserPickup() {

        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    multiUserPickupRequest()
                }
            } else {
                withContext(Dispatchers.Main) {
                    multiUserPickupNoInternet()
                }
            }
        }

    }
    // Stores the last known location, groups the stored locations into waypoint
    // chunks and sends the end-of-trip request; shows an alert when offline.
    private fun invokeETSend() {

        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                // Runs on the IO dispatcher. The saved position is added to the location table,
                // and the table is grouped into waypoint chunks indexed as in
                // updateMultipleTripStatus. The request is then built and sent on the UI thread
                // with the current time; the second etstripEnd argument tells whether the trip has
                // a corporate id.
                if (SharedPrefsUtils.getLatitude(context) != "" && SharedPrefsUtils.getLongitude(
                        context
                    ) != ""
                ) {
                    locationDao.insertLocation(
                        LocationModel(
                            SharedPrefsUtils.getLatitude(context)!!.toDouble(),
                            SharedPrefsUtils.getLongitude(context)!!.toDouble(),
                            0f, TimeUtils.date2Millis(Date())
                        )
                    )

                }

                val localDb = locationDao.queryLocation()
                    .chunked(SharedPrefsUtils.getWaypointCount(baseContext))

                val list = arrayListOf<DistanceItem>()
                localDb.forEach {
                    val value =
                        it.last().id / SharedPrefsUtils.getWaypointCount(baseContext) +
                                if (it.last().id % SharedPrefsUtils.getWaypointCount(baseContext) == 0) 0 else 1
                    list.add(DistanceItem(value, it))
                }


                runOnUiThread {

                    val etsTripEndReq = EtsTripEndReq(
                        tripstatus?.tripid,
                        SharedPrefsUtils.getLatitude(context)?.toDouble() ?: 0.0,
                        SharedPrefsUtils.getLongitude(context)?.toDouble() ?: 0.0,
                        TimeUtils.date2Millis(Date()),
                        true,
                        true, list

                    )

                    dashboardViewModel.etstripEnd(etsTripEndReq, tripstatus?.corporateID != 0)
                    ShowDialog(true)
                }
            } else {
                runOnUiThread {
                    showAlerter(
                        "No internet connection",
                        "Please check whether you have an active internet connection."
                    )
                }


            }
        }
    }
    // Picks the next screen or request from the current trip's state.
    fun updateTripStatus() {
        // For ETS or multiple trips, a started Drop trip with hasPickUp true sends the pick (or
        // opens the OTP screen) for the trip user with the best available coordinates. A Pickup
        // trip with hasPickUp true does the same from the saved coordinates, and otherwise the
        // trip goes to meter reading or the ETS end. Other trips branch on status: 8 ends, 5/6/7
        // start, and anything else goes to meter reading or the ETS end.
        tripstatus?.apply {
            val multiple = isMultiple ?: false
            if (isEts!! || multiple) {
                LogUtils.e("details$hasPickUp")
                LogUtils.e("details1${SharedPrefsUtils.isStarted(getContext())}")

                if (hasPickUp!! && SharedPrefsUtils.isStarted(getContext())) {   //Start drop Pickup

                    if (triptype?.equals("Drop")==true) {

                        if (!location?.latitude?.toString().isNullOrEmpty()) {
                            lat = "${location?.latitude}"
                            lng = "${location?.longitude}"
                        } else {
                            lat = "${SharedPrefsUtils.getLatitude(getContext())}"
                            lng = "${SharedPrefsUtils.getLongitude(getContext())}"
                        }
                        empid = "${user!!.id}"
                        // Coordinates that came out as the text null fall back to the driver
                        // marker, and the swipe spinner stops.
                        if (lat == "null") {

                                tripActionBt.showLoading(false)
                                lat = "${driver_marker?.position?.latitude}"
                                lng = "${driver_marker?.position?.longitude}"
                        }
                        Log.e("status from OTP", "____________${tripstatus}  ${empid}____________${lat}")
                        if (isOTP == true) {
                            val intent = Intent(this@Dashboard, TripOtpActivity::class.java)
                            intent.putExtra("tripid", tripid)
                            intent.putExtra("isVerifyOnly", meterReading)
                            intent.putExtra("tripstatus", tripstatus)
                            intent.putExtra("lat",lat)
                            intent.putExtra("lng",lng)
                            intent.putExtra("isEts",isEts)
                            intent.putExtra("empid",empid)
                            startActivity(intent)
                        }else {

                            dashboardViewModel.TripPicked(
                                TripPickedReq(
                                    tripid,
                                    lat.toDouble(),
                                    lng.toDouble(),
                                    empid.toLong()
                                )
                            )
                        }
                        return

                    }

                }

                if (hasPickUp!!) {

                    if (triptype?.equals("Pickup")==true) {

                        lat = "${SharedPrefsUtils.getLatitude(getContext())}"
                        lng = "${SharedPrefsUtils.getLongitude(getContext())}"
                        empid = "${user!!.id}"

                             if (isOTP==true) {
                                val intent = Intent(this@Dashboard, TripOtpActivity::class.java)
                                 intent.putExtra("tripid", tripid)
                                 intent.putExtra("isVerifyOnly", meterReading)
                                 intent.putExtra("tripstatus", tripstatus)
                                 intent.putExtra("lat",lat)
                                 intent.putExtra("lng",lng)
                                 intent.putExtra("empid",empid)
                                 intent.putExtra("isEts",isEts)
                                LogUtils.e("otp data ${isEts}"+"isMultiple${lat}")
                                startActivity(intent)
                            }else {

                            dashboardViewModel.TripPicked(
                                TripPickedReq(
                                    tripid,
                                    lat.toDouble(),
                                    lng.toDouble(),
                                    empid.toLong()
                                )
                            )
                        }
                        return

                    }

                }

                if (meterReading!!) {
                    val intent = Intent(this@Dashboard, MeterReadingActivity::class.java)
                    intent.putExtra("tripid", tripid)
                    if (corporateID != 0) {
                        intent.putExtra("corporateID", corporateID)
                    }
                    startActivity(intent)

                } else  {


                    /**If NO PICKUP Status **/
                    if (location?.latitude?.toString().isNullOrEmpty()) {
                        lat = "${SharedPrefsUtils.getLatitude(getContext())}"
                        lng = "${SharedPrefsUtils.getLongitude(getContext())}"
                    } else {
                        lat ="${location?.latitude}"
                        lng = "${location?.longitude}"

                    }
                    invokeETSend()
                }

            } else {

                when (status?.id) {
                    8 -> {
                        if (isOTP==true) {
                            val intent = Intent(this@Dashboard, TripOtpActivity::class.java)
                            intent.apply {
                                putExtra("tripid", tripid)
                                putExtra("isVerifyOnly", meterReading)
                                putExtra("tripstatus", tripstatus)
                                putExtra("isEts",isEts)
                                putExtra("isMultiple",multiple)
                                putExtra("lat", "${destination!!.location!!.lat}")
                                putExtra("lng", "${destination!!.location!!.lng}")
                            }
                            startActivity(intent)

                        }
                        else if (meterReading == true) {

                            val intent = Intent(this@Dashboard, MeterReadingActivity::class.java)
                            intent.putExtra("tripid", tripid)
                            if (corporateID != 0) {
                                intent.putExtra("corporateID", corporateID)
                            }
                            startActivity(intent)
                        }
                        else {

                            lifecycleScope.launch(Dispatchers.IO) {
                                if (NetworkUtils.isAvailable()) {
                                    withContext(Dispatchers.Main) {
                                        endTrip()
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        NoInternetAlert(this@Dashboard)()

                                    }
                                }
                            }

                        }

                    }
                    // Statuses 5, 6 and 7 start the trip. OTP trips open the OTP screen with the
                    // marshal flag and meter trips open meter reading. The rest send tripStarted
                    // with the saved coordinates, using 0.0 when they are missing.
                    5, 6, 7 -> {
                        if (tripstatus?.isOTP==true) {
                            val intent = Intent(this@Dashboard, TripOtpActivity::class.java)
                            intent.putExtra("tripid", tripid)
                            intent.putExtra("hasMarshal", marshalEnabled)
                            intent.putExtra("isVerifyOnly", meterReading)
                            intent.putExtra("tripstatus", tripstatus)
                            // As in the status 8 branch, the coordinates go as text, which the
                            // receiving screen reads with getStringExtra.
                            intent.putExtra("lat", "${destination!!.location!!.lat}")
                            intent.putExtra("lng", "${destination!!.location!!.lng}")
                            if (this@Dashboard::empid.isInitialized) {
                                intent.putExtra("empid", empid)
                            }
                            startActivity(intent)

                        } else if (meterReading == true) {
                            val intent = Intent(this@Dashboard, MeterReadingActivity::class.java)
                            intent.putExtra("tripid", tripid)
                            if (corporateID != 0) {
                                intent.putExtra("corporateID", corporateID)
                            }
                            startActivity(intent)
                        } else {

                            /*****Start none ETS **/

                            if (meterReading!! || isOTP!!) {

                                invokeETSend()
                            } else {


                                TripStartNoOtp(
                                    tripid,
                                    SharedPrefsUtils.getLatitude(getContext())?.toDouble()?:0.0,
                                    SharedPrefsUtils.getLongitude(getContext())?.toDouble()?:0.0
                                )

                                dashboardViewModel.tripStarted(
                                    TripStartReq(
                                        tripid,
                                        SharedPrefsUtils.getLatitude(getContext())?.toDouble()?:0.0,
                                        SharedPrefsUtils.getLongitude(getContext())?.toDouble()?:0.0
                                    )
                                )
                            }


                        }
                    }
                    else     -> {

                        /*** Default Status unhandled **/


                        if (meterReading!!) {
                            val intent = Intent(this@Dashboard, MeterReadingActivity::class.java)
                            intent.putExtra("tripid", tripid)
                            if (corporateID != 0) {
                                intent.putExtra("corporateID", corporateID)
                            }
                            startActivity(intent)
                        } else {


                            invokeETSend()
                        }
                    }
                }
            }

        }

    }
    /**
     * tripLat and tripLng are parsed on the IO dispatcher: "12.97" gives 12.97, while empty or
     * non-numeric text such as "null" gives 0.0. The start task then runs on the main thread.
     */
    private fun callTripStart() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                val lat: Double =
                    tripLat.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                val lng: Double =
                    tripLng.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                withContext(Dispatchers.Main) {
                    TripStartTask(this@Dashboard, lat, lng).run()
                }
            } else {
                withContext(Dispatchers.Main) {
                    TripStartNoInternetTask(this@Dashboard).run()
                }
            }
        }
    }
    /**
     * Two coroutines follow, each with its own network check and main-thread step: one calls
     * pickupStartRequest and the other runs PickupStartTask, both with the same parsed
     * coordinates.
     */
    private fun callPickupStart() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                val lat: Double =
                    tripLat.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                val lng: Double =
                    tripLng.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                withContext(Dispatchers.Main) {
                    pickupStartRequest(lat, lng)
                }
            } else {
                withContext(Dispatchers.Main) {
                    pickupStartNoInternet()
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                val lat: Double =
                    tripLat.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                val lng: Double =
                    tripLng.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                withContext(Dispatchers.Main) {
                    PickupStartTask(this@Dashboard, lat, lng).run()
                }
            } else {
                withContext(Dispatchers.Main) {
                    PickupStartNoInternetTask(this@Dashboard).run()
                }
            }
        }
    }
    /**
     * Uses the same coordinate parsing as callTripStart before the multi-user start request.
     */
    private fun callMultiuserStart() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                val lat: Double =
                    tripLat.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                val lng: Double =
                    tripLng.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                withContext(Dispatchers.Main) {
                    multiuserStartRequest(lat, lng)
                }
            } else {
                withContext(Dispatchers.Main) {
                    multiuserStartNoInternet()
                }
            }
        }
    }
    /**
     * Slides the driver marker from its current position to center over the time between fixes,
     * with 0 replaced by 3000 ms. Each frame places it at start + t × (center − start), where t =
     * elapsed / duration: going from (10.000, 20.000) to (10.002, 20.004), the halfway frame is
     * (10.001, 20.002). The rotation eases toward the bearing by the animator's fraction through
     * computeRotation. An error in one frame, such as a null center, is logged and the animation
     * continues.
     */
    private fun moveMarker(animationtime: Long) {
        var animationtime = animationtime
        val ANIMATION_TIME_PER_ROUTE = 3000

        if (0L == animationtime) animationtime = ANIMATION_TIME_PER_ROUTE.toLong()
        if (!::latLngInterpolator.isInitialized) {
            latLngInterpolator = AccelerateDecelerateInterpolator()
        }
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator.setDuration(abs(animationtime))
        valueAnimator.setInterpolator(latLngInterpolator)
        var elapsed: Long = 0
        var t: Float = 0.0f
        val startPosition = driver_marker?.position!!
        val start = SystemClock.uptimeMillis()
        val finalAnimationtime = animationtime

        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                try {
                    elapsed = SystemClock.uptimeMillis() - start
                    t = elapsed.toFloat() / finalAnimationtime
                    latLngInterpolator?.getInterpolation(t)
                    val lat: Double = ((1 - t) * startPosition.latitude) +
                            (t * center!!.latitude)
                    val lng: Double = ((1 - t) * startPosition.longitude) +
                            (t * center!!.longitude)

                    val newPosition = LatLng(lat, lng)
                    driver_marker?.position = newPosition
                    if (driver_marker != null)
                        driver_marker!!.setRotation(
                            computeRotation(
                                animation.animatedFraction,
                                driver_marker?.rotation!!,
                                bearing!!
                            )
                        )
                } catch (e: Exception) {
                    LogUtils.e("error moveMarker", CommonUtil.getException(e))
                }
            }
        })
        valueAnimator.start()
    }
    /**
     * High-accuracy request with a 100 ms interval, updates no closer than 3000 ms, a batching
     * delay of at most 100 ms and no wait for an accurate first fix. In this class it only feeds
     * the settings check in buildlocationsettings.
     */
    fun createLocationRequest() {
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, 100
        ).setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(3000L)
            .setMaxUpdateDelayMillis(100L).build()
        LogUtils.e(
            "location request "
                    + locationRequest
        )
    }
    /**
     * Checks whether the location settings satisfy locationRequest, with setAlwaysShow(true).
     * Success clears any pending resolution and runs the permission chain again. A resolvable
     * failure is stored and shown once, and further failures are ignored while one is pending.
     */
    fun buildlocationsettings() {
        var builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder = builder.setAlwaysShow(true)

        val settingsClient = LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            resolvableApiException = null
            checkTripPermissions()
        }
        task.addOnFailureListener {
            if (it is ResolvableApiException) {

                try {
                    if (resolvableApiException == null) {
                        resolvableApiException = it
                        requestLocationSettings()
                    }
                } catch (e: IntentSender.SendIntentException) {
                    LogUtils.e("error", CommonUtil.getException(e))
                }

            }
        }
    }
    /**
     * Called by the online toggle. It resets the alert flag so the next livestatus response may
     * show one, checks the network on the IO dispatcher, and then sends the update or shows the
     * offline alert.
     */
    override fun getLiveStatus(isOnline: Boolean) {
        isOnlineStatusDisplayed = false
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    LiveStatusUpdate(this@Dashboard, isOnline)()
                }
            } else {
                withContext(Dispatchers.Main) {
                    LiveStatusNoInternet(this@Dashboard)()
                }
            }
        }
    }
    /**
     * Ignored while a trip request is pending. While idle the location hint follows the GPS state,
     * and turning GPS off starts the settings check. The state is sent as gpsStatus 1 or 0, on the
     * trip socket during a trip and on the login socket when idle; a disconnected socket is
     * reconnected instead. When offline during a trip, the change is written to logDao for later
     * upload.
     */
    override fun onGpsStatusChanged(isEnabled: Boolean) {
        if (!SharedPrefsUtils.getTripRequesting(context)) {
            if (isEnabled) {
                if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                    LocationSettingsView(View.GONE)
                }
            } else {
                if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                    LocationSettingsView(View.VISIBLE)
                }
                buildlocationsettings()

            }
            lifecycleScope.launch(Dispatchers.IO) {

                if (NetworkUtils.isAvailable()) {
                    if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                        if (App.instance?.getTripSocket(context)?.connected()!!) {
                            App.instance?.getTripSocket(context)?.emit(
                                "gpsStatus",
                                JSONObject().put("isEnabled", (if (isEnabled) 1 else 0))
                            )
                        } else {
                            if (SharedPrefsUtils.getDriver_id(context) != "")
                                App.instance?.getTripSocket(context)?.connect()
                        }
                    } else if (SharedPrefsUtils.isOnTripStatus(context) == 2) {
                        if (App.instance?.getLoginSocket(context)?.connected()!!) {
                            App.instance?.getLoginSocket(context)?.emit(
                                "gpsStatus",
                                JSONObject().put("isEnabled", (if (isEnabled) 1 else 0))
                            )
                        } else {
                            if (SharedPrefsUtils.getDriver_id(context) != "")
                                App.instance?.getLoginSocket(context)?.connect()
                            LogUtils.e("dashboarc connected 3")
                        }

                    }
                } else {
                    if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                        var item = LogItem(
                            "GPS",
                            "isEnabled:$isEnabled",
                            "",
                            System.currentTimeMillis(),
                            SharedPrefsUtils.getTripId(context),
                            0
                        )
                        logDao.insertlog(item)
                    }

                }

            }

        }
    }
    /**
     * When idle, or at statuses 6 and 7, the camera centres on the driver at zoom_level. Otherwise
     * it follows the heading, ignoring moves under 10 m. The camera target is placed ahead of the
     * new position, along the direction of travel, by the ground distance that 300 screen pixels
     * cover at the current zoom, and the camera turns to that heading at zoom 17. The driver
     * therefore appears below the screen centre.
     */
    private fun animateCamera() {
        if (center != null) {
            mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(center!!, zoom_level))

            if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                if (SharedPrefsUtils.getDriver_status(context) == 6 || SharedPrefsUtils.getDriver_status(context) == 7) {
                    mGoogleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            center!!,
                            zoom_level
                        )
                    )

                } else {
                    if (lastLocation == null) {
                        lastLocation = location
                        if (lastLocation != null) {
                            val cameraPosition = CameraPosition.builder().zoom(15f)
                                .target(LatLng(lastLocation!!.latitude, lastLocation!!.longitude))
                                .build()
                            val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                                cameraPosition
                            )
                            mGoogleMap?.animateCamera(cameraUpdate)
                        }
                    } else if (location != null && lastLocation != null) {
                        val oldPos =
                            LatLng(lastLocation!!.latitude, lastLocation!!.longitude)
                        val newPos = LatLng(location!!.latitude, location!!.longitude)

                        // A move under 10 m returns without updating lastLocation, so small moves
                        // add up until the driver is 10 m from the last followed point.
                        if (SphericalUtil.computeDistanceBetween(
                                oldPos,
                                newPos
                            ) < 10
                        ) {
                            return
                        }
                        val heading = SphericalUtil.computeHeading(oldPos, newPos)
                        val projection = mGoogleMap?.projection
                        val screenPosition =
                            projection?.toScreenLocation(projection.visibleRegion.nearRight)
                        // Half of the near-right corner's screen coordinates is the screen centre;
                        // the second point is 300 px below it.
                        val screenPosition1 = if (screenPosition != null) {
                            Point(screenPosition.x / 2, screenPosition.y / 2)
                        } else {
                            null
                        }
                        val screenPosition2 = if (screenPosition1 != null) {
                            Point(screenPosition1.x, screenPosition1.y + 300)
                        } else {
                            null
                        }

                        val fromLoc = screenPosition1?.let {
                            projection!!.fromScreenLocation(it)
                        }
                        val toLoc = screenPosition2?.let {
                            projection!!.fromScreenLocation(it)
                        }
                        if (fromLoc != null && toLoc != null) {
                            val offset =
                                SphericalUtil.computeDistanceBetween(
                                    fromLoc,
                                    toLoc
                                )
                            val center =
                                SphericalUtil.computeOffset(newPos, offset, heading)
                            val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                                CameraPosition.builder()
                                    .zoom(17f)
                                    .bearing(heading.toFloat())
                                    .target(center)
                                    .build()
                            )
                            mGoogleMap?.animateCamera(cameraUpdate)
                            lastLocation = location
                        }
                    }
                }
            } else {
                mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(center!!, zoom_level))

            }
        }
    }
    /**
     * Decodes an encoded polyline string into points and replaces any previous boundary polygon
     * with an outline in the accent colour. Only for the first boundary does it fit the camera to
     * the polygon, with 100 px padding.
     */
    private fun addPolygon(polyline: String) {
        val list: MutableList<LatLng> = PolyUtil.decode(polyline)
        val polygonOptions = PolygonOptions()
        polygonOptions.strokeColor(
            ContextCompat.getColor(
                context,
                R.color.colorAccent
            )
        ).strokeWidth(4f)
        polygonOptions.addAll(list)

        runOnUiThread {
            if (boundary != null) {
                boundary?.remove()
                boundary = null
            }
            boundary = mGoogleMap?.addPolygon(polygonOptions)
            if (boundary != null && !isBoundaryShown) {
                isBoundaryShown = true
                val boundsBuilder = LatLngBounds.Builder()
                for (pos in boundary!!.points) {
                    boundsBuilder.include(pos)
                }
                val bounds = boundsBuilder.build()
                mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
            }
        }
    }
    override fun getLayoutResource(): Int {
        return R.layout.dashboard
    }
    /**
     * Initializes Places with the trip's key on first use, then opens full-screen autocomplete
     * restricted to country IN and biased to the square from bounds, requesting ID, LAT_LNG and
     * ADDRESS. Failures, such as a trip without a key or no saved coordinates, are caught and
     * nothing opens.
     */
    private fun openAutocompleteActivity() {
        try {
            // Initialize Places.
            if (!Places.isInitialized()) {
                Places.initialize(applicationContext, tripstatus?.APIKEY!!)
            }
            val fields = listOf(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.ADDRESS)
            val intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .setLocationBias(bounds)
                    .setCountry("IN")
                    .build(this)
            startActivityForResult(intent, REQUEST_CODE_AUTOCOMPLETE)
        } catch (e: Exception) {
        }
    }
    /**
     * Actions come from the upcoming card: 1 is submit (on the way), 2 cancel (opens the reason
     * sheet), and 3 accept and 4 reject (confirmed after a network check). Other values only store
     * the id.
     */
    fun ontheway(trip_id: Long, action: Int) {
        this.trip_id = trip_id
        when (action) {
            1 -> {
                requestTripOnTheWay()
            }

            2 -> {
                showCancelBottomsheet()
            }

            3, 4 -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    if (NetworkUtils.isAvailable()) {
                        withContext(Dispatchers.Main) {
                            confirmOnTheWay(trip_id, action)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            showOnTheWayNoInternetAlert()
                        }
                    }
                }
            }
        }
    }
    fun call(number: String) {
        if (number != "")
            CommonUtil.Makecall(getContext(), number)
        else
            showAlerter("","No Mobile Number Found")
    }
    /**
     * Checks the network on the IO dispatcher, then sends the on-the-way request or shows its
     * offline alert on the main thread.
     */
    private fun requestTripOnTheWay() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    sendTripOnTheWay()
                }
            } else {
                withContext(Dispatchers.Main) {
                    showNoInternetTripOnTheWay()
                }
            }
        }
    }
    /**
     * On reconnect the trip and chat count are reloaded, and any logs queued while offline (for
     * example by onGpsStatusChanged) are sent.
     */
    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        if (isConnected) {
            refreshData()
            lifecycleScope.launch(Dispatchers.IO) {
                if (logDao.getCount() != 0) run {
                    var alllog = logDao.getAlllog()
                    if (alllog.isNotEmpty()) {
                        // The first and last ids of the fetched list are marked before
                        // sendLog runs on the main thread.
                        logDao.updateLogStatus(alllog.first().id, alllog.last().id)
                        withContext(Dispatchers.Main) {
                            sendLog(alllog)
                        }
                    }
                }
            }
        }
    }
    /**
     * Examples: start 350° and end 10° give normalizeEnd 20, a clockwise turn of 20, and at
     * fraction 0.5 the result (10 + 350 + 360) % 360 = 0. Start 10° and end 300° give 290, which
     * is over 180, so the turn is −70, and fraction 1 yields 300.
     */
    private fun computeRotation(fraction: Float, start: Float, end: Double): Float {
        // angle from start to end, brought into the 0-360 degrees range
        val normalizeEnd = (end - start + 360) % 360
        // take the shorter way round: counter-clockwise when more than 180 degrees
        val direction = if (normalizeEnd > 180) -1f else 1f
        val rotation = if (direction > 0) normalizeEnd else normalizeEnd - 360

        // rotate start towards end by the given fraction of the shortest angle
        return (fraction * rotation.toFloat() + start + 360) % 360
    }
    fun changeGeofenceLocation(
        status: String,
        employees: List<Employee>?
    ) {
    }
}
