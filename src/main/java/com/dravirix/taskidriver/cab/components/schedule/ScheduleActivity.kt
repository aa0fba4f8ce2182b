/*
 * Shows the driver's scheduled trips in a list with an upcoming tab and a previous tab, and
 * handles the actions the list's adapter reports for each trip. Choosing a tab, pulling to refresh
 * or confirming a trip calls the view model's callMyTrips, and the LiveData observers registered
 * in ini redraw the list, the tab counts and the empty-state text. Trip actions set trip_id first,
 * so the cancel-success observer can find the trip again when its response arrives. Separately,
 * the activity asks for fine location permission, makes sure device location is on, then takes one
 * fused location fix and stores it in shared preferences. The fused client must exist and ini must
 * have built the location request and callback before checkPermission runs.
 */
package com.dravirix.taskidriver.cab.components.schedule

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.dashboard.bottomsheet.CancelBottomSheet
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.dashboard.model.UpcomingTrips
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.ScheduleBinding
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

/**
 * Acts as its own swipe-refresh listener and as the adapter's click listener, so taps on list rows
 * arrive in ontheway and call.
 */
class ScheduleActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    Interfaces.onthewayClickListener {

    override fun getLayoutResource(): Int {
        return R.layout.schedule
    }

    internal lateinit var binding: ScheduleBinding

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var locationDao: LocationDao

    @Inject
    lateinit var scheduleViewModelFactory: ScheduleViewModelFactory

    internal lateinit var scheduleViewModel: ScheduleViewModel

    private lateinit var scheduleAdapter: ScheduleAdapter

    /**
     * The list last handed to the adapter; the same reference is passed to ScheduleAdapter, and
     * the cancel-success observer searches it by trip_id.
     */
    private var trips: MutableList<ScheduleTripsItem>? = null

    /**
     * Starts empty and is replaced only when the cancel reasons arrive with status 200, so a
     * cancel sheet opened before then receives the empty list.
     */
    private var cancelReason: ArrayList<String>? = kotlin.collections.ArrayList()

    internal var tripRes= TripRes()

    private var bottomSheetFragment: CancelBottomSheet? = null

    /**
     * Set by ontheway before every action, so responses that arrive later (cancel, delete) know
     * which trip they concern.
     */
    internal var trip_id: Long = 0

    /**
     * Records the selected tab; callTripList and the empty-state text both read it.
     */
    private var isPast = false

    private var from_notification = false

    /**
     * Cleared whenever the on-the-way response arrives, on success and on error alike.
     */
    internal var isRequesting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = ScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The flag is read only when the extra is present; otherwise it stays false and back
        // behaves normally.
        if(intent.hasExtra("from_notification")){
            from_notification = intent.getBooleanExtra("from_notification",false)
        }

        setToolBar(resources.getString(R.string.scheduled_trips),true)

        // Created before ini and checkPermission because startLocationUpdates calls through this
        // client; if it were null, no updates would be requested and nothing would be reported.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        ini()
        // Must follow ini: a granted permission can reach startLocationUpdates at once, which
        // needs the lateinit locationRequest and dereferences mlocationCallback with !!.
        checkPermission()
    }

    override fun onBackPressed() {
        // When opened from a notification, back clears the whole task and starts Dashboard as its
        // new root instead of finishing normally.
        if(from_notification){
            LogUtils.e("true from notification")
            val dashboard = Intent(
                this,
                Dashboard::class.java
            )
            dashboard.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(dashboard)
        }else{
            super.onBackPressed()
        }
    }
    /**
     * Builds a new sheet on every call and passes the current reasons under the key
     * "cancelreason"; dismissCancelBottomsheet closes whichever sheet was shown last.
     */
    private fun showCancelBottomsheet() {
        bottomSheetFragment = CancelBottomSheet.newInstance()
        val bundle = Bundle()
        bundle.putStringArrayList("cancelreason", cancelReason)
        bottomSheetFragment?.arguments = bundle
        bottomSheetFragment?.show(supportFragmentManager, "cancelbottomsheet")
    }

    fun dismissCancelBottomsheet() {
        bottomSheetFragment?.dismiss()
    }

    private fun ini() {

        createLocationRequest()
        // One-shot callback: the first non-null fix is passed through formatDecimal and back to
        // Double, saved as latitude and longitude, and then updates are removed, so each
        // startLocationUpdates stores at most one fix.
        mlocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (locationResult.lastLocation!=null) {
                    val lat = formatDecimal(locationResult.lastLocation!!.latitude).toDouble()
                    val lng = formatDecimal(locationResult.lastLocation!!.longitude).toDouble()
                    SharedPrefsUtils.setLatitude(context, lat)
                    SharedPrefsUtils.setLongitude(context, lng)
                    stopLocationUpdates()
                }
            }
        }
        binding.scheduleRview.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }

        binding.upcomingBtn.setOnClickListener { selectUpcoming() }
        binding.pastBtn.setOnClickListener { selectPast() }

        scheduleViewModel = ViewModelProviders.of(this, scheduleViewModelFactory).get(
            ScheduleViewModel::class.java)

        // Handles this response like mytripsList but leaves the tab counts and empty-state text
        // untouched; the refresh spinner is stopped on both success and error.
        scheduleViewModel.schedule_assigned.observe(this, Observer {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    GlobalScope.launch { stopScheduleRefresh() }
                    // The list is shown only for a non-null body with responsestatus 200 and at
                    // least one trip; for example, status 200 with an empty or null trips list
                    // shows the empty view.
                    if (it.data != null && it.data!!.responsestatus != null && it.data!!.responsestatus==200 && (it.data!!.trips?.size ?: 0) > 0) {
                        binding.scheduleRview.visibility = View.VISIBLE
                        binding.noHistory.visibility = View.GONE
                        SetAdapter(it.data!!.trips)
                    } else {
                        binding.scheduleRview.visibility = View.GONE
                        binding.noHistory.visibility = View.VISIBLE
                    }
                }

                StatusCodes.ERROR -> {
                    GlobalScope.launch { stopScheduleRefresh() }
                    binding.scheduleRview.visibility = View.GONE
                    binding.noHistory.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        })
        // Cancel reasons are fetched once at setup, and their result arrives in the cancelreason
        // observer below.
        scheduleViewModel.getCancelReason()
        scheduleViewModel.mytripsList.observe(this, Observer {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    GlobalScope.launch { stopScheduleRefresh() }

                    if (it.data != null && it.data!!.responsestatus!=null && it.data!!.responsestatus==200 && (it.data!!.trips?.size ?: 0) > 0) {
                        binding.scheduleRview.visibility = View.VISIBLE
                        binding.noHistory.visibility = View.GONE
                        SetAdapter(it.data!!.trips)
                        // Counts are written on both branches; the else branch uses safe calls
                        // because the body itself may be null there.
                        binding.upcomingBtn.text = "UPCOMING (" + it.data!!.upcomingCount + ")"
                        binding.pastBtn.text = "PREVIOUS (" + it.data!!.pastCount + ")"
                    } else {
                        binding.upcomingBtn.text = "UPCOMING (" + it.data?.upcomingCount + ")"
                        binding.pastBtn.text = "PREVIOUS (" + it.data?.pastCount + ")"
                        binding.scheduleRview.visibility = View.GONE
                        binding.noHistory.visibility = View.VISIBLE
                        // The empty message depends on the tab that made the request, as recorded
                        // by isPast.
                        if (isPast)
                            binding.noHistoryTv.text = "You have no previous trips"
                        else
                            binding.noHistoryTv.text = "You have no upcoming trips"

                    }
                }

                StatusCodes.ERROR -> {
                    GlobalScope.launch { stopScheduleRefresh() }
                    binding.scheduleRview.visibility = View.GONE
                    binding.noHistory.visibility = View.VISIBLE
                    binding.noHistoryTv.text = "Something went wrong. Please try again later."
                }

                else -> {
                }
            }
        })
        // The first load always opens the upcoming tab; it comes after the view model is created
        // because selectUpcoming calls it directly.
        selectUpcoming()
        binding.swiperefresh.isRefreshing = true
        // The spinner is already showing for that first load; later pulls go to onRefresh.
        binding.swiperefresh.setOnRefreshListener(this)


        scheduleViewModel.ontheway.observe(this, Observer {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    isRequesting = false
                    GlobalScope.launch { handleTripResponse(it) }
                }
                StatusCodes.ERROR -> {
                    isRequesting = false
                    GlobalScope.launch { hideDialogAfterDelay() }
                }
                else -> {
                }
            }
        })

        scheduleViewModel.cancelreason.observe(this, Observer {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "cancelreason SUCCESS")
                    if (it.data != null && it.data!!.responsestatus!=null && it.data!!.responsestatus==200) {
                        // Any other status keeps the previous list, which starts out empty.
                        cancelReason = it.data!!.reasons
                    }
                }

                StatusCodes.ERROR -> {
                    Log.e("track", "cancelreason ERROR")
                }

                else -> {
                }
            }
        })

        scheduleViewModel.tripcancel.observe(this, Observer {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "tripcancel SUCCESS")
                    // The progress dialog and the cancel sheet are closed on every successful
                    // response, even one whose body reports failure.
                    ShowDialog(false)
                    dismissCancelBottomsheet()
                    if (it.data!=null && it.data!!.responsestatus!=null && it.data!!.responsestatus == 200) {
                        // Nothing is removed when no loaded trip matches trip_id.
                        trips?.firstOrNull { s -> s.tripid == trip_id }?.let { scheduleAdapter.removeItem(it) }
                    } else {
                        // When the server rejects the cancel, its message is shown only if one is
                        // present.
                        it.data?.message?.let { it1 ->
                            showAlerter("", it1)
                        }
                    }
                }

                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    Log.e("track", "tripcancel ERROR")
                }

                else -> {
                }
            }
        })

        scheduleViewModel.schedule_confirm.observe(this, Observer {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data != null && it.data!!.responsestatus!=null && it.data!!.responsestatus==200) {
                        // A confirmed trip reloads the current tab with the spinner showing; a
                        // non-200 body only hides the dialog.
                        callTripList(true)
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {
                }
            }
        })
    }

    /**
     * Hides the list until the new response arrives, restyles both buttons and requests with the
     * flag false; selectPast mirrors this with true, so true means previous trips.
     */
    private fun selectUpcoming() {
        isPast = false
        binding.scheduleRview.visibility = View.GONE
        binding.upcomingBtn.setBackgroundResource(R.drawable.bg_left_selector)
        binding.upcomingBtn.setTextColor(
                ContextCompat.getColor(
                        this, R.color.colorWhite
                )
        )
        binding.pastBtn.setBackgroundColor(Color.TRANSPARENT)
        binding.pastBtn.setTextColor(Color.WHITE)
        binding.swiperefresh.isRefreshing = true
        scheduleViewModel.callMyTrips(UpcomingTrips(false))
    }

    private fun selectPast() {
        isPast = true
        binding.scheduleRview.visibility = View.GONE
        binding.pastBtn.setBackgroundResource(R.drawable.bg_left_selector)
        binding.pastBtn.setTextColor(
                ContextCompat.getColor(
                        this, R.color.colorWhite
                )
        )
        binding.upcomingBtn.setBackgroundColor(Color.TRANSPARENT)
        binding.upcomingBtn.setTextColor(Color.WHITE)
        binding.swiperefresh.isRefreshing = true
        scheduleViewModel.callMyTrips(UpcomingTrips(true))
    }
    /**
     * Reloads whichever tab isPast names; isRefresh only decides whether the spinner is shown,
     * e.g. true after a confirm.
     */
    internal fun callTripList(isRefresh:Boolean) {
        if (isPast) {
            scheduleViewModel.callMyTrips(UpcomingTrips(true))
        } else {
            scheduleViewModel.callMyTrips(UpcomingTrips(false))
        }
        if(isRefresh)
            binding.swiperefresh.isRefreshing = true
    }


    /**
     * Removes the first trip whose tripid equals trip_id; the break right after remove is needed
     * because continuing the for loop over a list just changed would throw
     * ConcurrentModificationException.
     */
    private fun deleteSchedule() {
        if (trips != null) {
            for (trip in trips!!) {
                if (trip?.tripid == trip_id) {
                    trips?.remove(trip)
                    break

                }
            }
        }
    }

    /**
     * EventBus handler: network availability is checked on the IO dispatcher, then either the
     * cancel request or an offline alert runs on the main thread.
     */
    @Subscribe
    fun onTripCancelled(trip_cancel: Events.TripCancelled) {
        Log.e("track", "onTripCancelled")

        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) { ScheduleActivityOnTripCancelledRequest(this@ScheduleActivity,trip_cancel).run() }
            } else {
                withContext(Dispatchers.Main) { ScheduleActivityOnTripCancelledAlert(this@ScheduleActivity).run() }
            }
        }
    }

    /**
     * Builds a fresh adapter on every load, replacing the previous one, and keeps the same list
     * reference in trips for later lookups.
     */
    private fun SetAdapter(trip : List<ScheduleTripsItem?>?) {
        trips  = trip as MutableList<ScheduleTripsItem>?
        scheduleAdapter = ScheduleAdapter(context,trips,this)
        binding.scheduleRview.adapter = scheduleAdapter
    }

    /**
     * Same pattern as the other actions: network check off the main thread, then the reload or an
     * offline alert on Main.
     */
    override fun onRefresh() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) { ScheduleActivityOnRefreshCallTripList(this@ScheduleActivity).run() }
            } else {
                withContext(Dispatchers.Main) { ScheduleActivityOnRefreshAlert(this@ScheduleActivity).run() }
            }
        }
    }

    /**
     * Action codes: 1 asks for on-the-way, 2 opens the cancel sheet, 3 and 4 both go to the
     * confirm request with the code passed through; any other value does nothing beyond storing
     * trip_id.
     */
    override fun ontheway(trip_id: Long, action: Int) {
        this.trip_id = trip_id

        when (action) {
            1 -> {
                requestTripOnTheWay()
            }
            2 -> showCancelBottomsheet()
            3,4-> lifecycleScope.launch(Dispatchers.IO) {
                if (NetworkUtils.isAvailable()) {
                    withContext(Dispatchers.Main) { ScheduleActivityOnthewayConfirm(this@ScheduleActivity,trip_id,action).run() }
                } else {
                    withContext(Dispatchers.Main) { ScheduleActivityOnthewayAlert(this@ScheduleActivity).run() }
                }
            }
        }
    }


    /**
     * An empty number shows an alert instead of dialing.
     */
    override fun call(number: String) {
        if(number!="")
            CommonUtil.Makecall(context, number)
        else
            showAlerter("","No Mobile Number Found")
    }

    private fun requestTripOnTheWay() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) { ScheduleActivityRequestTripOnTheWay(this@ScheduleActivity).run() }
            } else {
                withContext(Dispatchers.Main) { ScheduleActivityRequestTripOnTheWayAlert(this@ScheduleActivity).run() }
            }
        }
    }

    /**
     * Follows the same check-then-dispatch pattern as requestTripOnTheWay, using the arrived
     * request and its alert.
     */
    private fun requestTripArrived() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) { ScheduleActivityRequestTripArrived(this@ScheduleActivity).run() }
            } else {
                withContext(Dispatchers.Main) { ScheduleActivityRequestTripArrivedAlert(this@ScheduleActivity).run() }
            }
        }
    }

    private var fusedLocationClient: FusedLocationProviderClient? = null

    private lateinit var locationRequest: LocationRequest
    /**
     * Stored only by the settings-check failure handler, so onActivityResult can show the same
     * enable-location dialog again.
     */
    private lateinit var resolvableApiException: ResolvableApiException
    /**
     * Request code for the app-details settings screen; on return the permission is checked again.
     */
    var REQUEST_CHECK_SETTINGS = 201
    /**
     * Request code for the Play services dialog that asks the user to turn location on.
     */
    var REQUEST_LOCATION_SETTINGS = 203

    private var mlocationCallback: LocationCallback? = null

    /**
     * Reports whether device location is switched on, regardless of the permission state.
     */
    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Granted leads to location updates, or to the settings check when location is off; a
     * permanent denial opens this app's settings page, and returning from it re-runs this check
     * through onActivityResult; an ordinary denial does nothing.
     */
    private fun checkPermission() {
        Dexter.withContext(context).withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    if (isLocationEnabled(context))
                        startLocationUpdates() else buildlocationsettings()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                        try {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri =
                                Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivityForResult(intent, REQUEST_CHECK_SETTINGS)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // The request continues without showing any rationale first.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * A return from the app settings re-checks the permission; after the location dialog,
     * RESULT_OK starts updates, and any other result shows the same dialog again, so the user is
     * prompted until location is enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS)
            checkPermission() else if (requestCode == REQUEST_LOCATION_SETTINGS) {
            if (resultCode == RESULT_OK)
                startLocationUpdates() else resolvableApiException.startResolutionForResult(
                this,
                REQUEST_LOCATION_SETTINGS
            )
        }
    }


    /**
     * Interval of 10000 ms, fastest 5000 ms, high accuracy; the same request is used both for the
     * settings check and for the updates.
     */
    fun createLocationRequest() {
        locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Asks Play services whether the device settings satisfy locationRequest; success starts
     * updates at once.
     */
    fun buildlocationsettings() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest).setAlwaysShow(true)
        val locationSettingsResponseTask = LocationServices.getSettingsClient(this)
            .checkLocationSettings(builder.build())
        locationSettingsResponseTask.addOnSuccessListener { startLocationUpdates() }
        // Only a resolvable failure leads anywhere: it is kept for onActivityResult and its dialog
        // is shown; other failures are ignored, and location stays off.
        locationSettingsResponseTask.addOnFailureListener { e ->
            when (e) {
                is ResolvableApiException -> {
                    try {
                        resolvableApiException = e
                        e.startResolutionForResult(this, REQUEST_LOCATION_SETTINGS)
                    } catch (ei: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
                else -> {
                }
            }
        }
    }



    /**
     * Returns silently without the permission; otherwise the callback is registered on the main
     * looper, and it would throw if called after onDestroy has nulled mlocationCallback.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationClient?.requestLocationUpdates(
            locationRequest,
            mlocationCallback!!, Looper.getMainLooper()
        );
    }


    override fun onDestroy() {
        // Must run before the callback is nulled, because stopLocationUpdates dereferences
        // mlocationCallback with !!.
        stopLocationUpdates()
        mlocationCallback = null
        fusedLocationClient = null
        super.onDestroy()
    }

    /**
     * Also reached from the callback after the first fix, so onDestroy may remove a callback that
     * is already gone.
     */
    private fun stopLocationUpdates() {
        fusedLocationClient?.removeLocationUpdates(mlocationCallback!!)
    }

}
