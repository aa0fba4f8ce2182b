package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.maps.android.PolyUtil
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.bottomsheet.BackgroundPermissionSheet
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.schedule.ScheduleTripsItem
import com.dravirix.taskidriver.cab.components.schedule.ScheduleViewModel
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.databinding.MockPermissionBinding
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class Dashboard : BaseActivity(), OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback,
    LiveStatusChangeListener, BaseActivity.GPSChangeListener,
    BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener {


    private var binding: DashboardBinding? = null
    private val REQUEST_CHECK_SETTINGS: Int
    private var mockPermissionBinding: MockPermissionBinding? = null
    private var mockPermissionDialog: BottomSheetDialog? = null

    var tripstatus: Trip? = null

    var backgroundPermissionSheet: BackgroundPermissionSheet? = null

    private val BACKGROUND_REQUEST_CODE: Int
    var scheduleViewModel: ScheduleViewModel? = null
    private var upcoming_parent: LinearLayout? = null
    private var scheduleList: MutableList<ScheduleTripsItem>? = null
    private var boundary: Polygon? = null
    private var center: LatLng? = null
    private var currMillis: Long = 0L
    private var driver_marker: Marker? = null
    private var location: Location? = null
    private var mGoogleMap: GoogleMap? = null
    private var prev_millis: Long = 0L
    private var waitingLocation: AppCompatTextView? = null
    private var isMapSettled: Boolean = false
    private var bearing: Double? = null

    @Subscribe
    fun RefreshTrip(event: Events.RefreshTrips) {
        LogUtils.e("Event", event.trip)
        // An "Arrived" event refreshes for any trip. Every other status refreshes only for the
        // trip shown.
        if (event.trip.status == "Arrived") {
            // EventBus delivers on the posting thread by default, so UI work is moved to the main
            // thread.
            runOnUiThread {
                refreshData()
            }
        } else if (event.trip.tripId == tripstatus?.tripid) {
            runOnUiThread {
                refreshData()
            }
        }

    }

    @Subscribe
    fun OntheWay(event: Events.RefreshOntheWay) {
        // This refreshes only when the event's trip differs from the one shown.
        if (event.trip.tripId != tripstatus?.tripid) {
            runOnUiThread {
                refreshData()
            }
        }
    }

    @Subscribe
    fun newTripAssign(event: Events.newTripAssign) {
        runOnUiThread {
            // The list is emptied before the new item is shown, so only that item is listed.
            scheduleList?.clear()
            showUpcomingData(event.scheduleTripsItem)
        }
    }

    @Subscribe
    fun newTripUnAssign(event: Events.newTripUnAssign) {
        runOnUiThread {
            scheduleList?.clear()
            upcoming_parent!!.visibility = View.GONE
            scheduleViewModel!!.scheduleAssigned()
        }
    }



    @Subscribe
    fun onTripCancelled(trip_cancel: Events.TripCancelled) {
        Log.e("track", "onTripCancelled")
        // Any open cancel sheet is closed before the result is shown.
        dismissCancelBottomsheet()
        // The network check runs on IO, and either dialog is shown back on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    showTripCancelled(trip_cancel)
                }
            } else {
                withContext(Dispatchers.Main) {
                    showNoNetworkTripCancelled()
                }
            }
        }
    }

    @Subscribe
    fun onLocationPermissionRequest(event: Events.LocationPermission) {
        Log.e("track", "onLocationPermissionRequest")
        if (event.isRequest)
            checkPermission()
        else {
            backgroundPermissionSheet?.dismiss()
            // Clearing the reference makes the next request build a fresh sheet.
            backgroundPermissionSheet = null
        }

    }

    @Subscribe
    fun isMockEnabled(events: Events.MockLocation) {
        try {
            val status = events.status
            if (status) {
                // Only one mock dialog exists at a time. Setting it to null on dismiss lets a
                // later event show it again.
                if (mockPermissionDialog == null) {
                    mockPermissionDialog = BottomSheetDialog(this)
                    val view =
                        layoutInflater.inflate(R.layout.mock_permission, null)
                    mockPermissionBinding!!.disableBt.setOnClickListener {
                        mockPermissionDialog?.dismiss()
                        mockPermissionDialog = null
                        val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                        // If no activity handles developer settings, a toast is shown and nothing
                        // is launched.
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
                    // Not cancelable, so only the button or a false status event closes it.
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

    @Subscribe
    fun getLocation(events: Events.LocationData) {
        try {

            val latitude = events.latitude
            val longitude = events.longitude
            Log.d("EventBus", "Received Location: $latitude, $longitude")

            // The latest fix and bearing are stored before the foreground check, so they stay
            // current while the app is in the background.
            location = events.location
            bearing = events.bearing
            // A null timestamp keeps the old currMillis, so that event's gap comes out as 0.
            events.timeinmillis?.let { currMillis = it }
            // The first fix seeds prev_millis, so the first marker move gets a zero gap instead of
            // the whole timestamp.
            if (prev_millis == 0L) {
                prev_millis = currMillis
            }
            if (AppUtils.isAppForeground()) {
                if (events.latitude != null && events.longitude != null) {
                    // While a trip is being requested, the map, marker and boundary flag are not
                    // updated.
                    if (!SharedPrefsUtils.getTripRequesting(context)) {
                        runOnUiThread {
                            isMapSettled = true
                            center = LatLng(
                                events.latitude,
                                events.longitude
                            )
                            // The marker is created once and reused. If the map is not ready yet
                            // it stays null, and the next fix tries again.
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
                                // The delay passed on is the gap between this fix and the previous
                                // one, e.g. 1 800 - 1 000 = 800 ms. abs keeps it non-negative if
                                // fixes arrive out of order, and the first fix gives 0.
                                moveMarker(abs(currMillis - prev_millis))
                            }
                            // With no boundary polygon loaded, the driver is recorded as outside
                            // the boundary. The containment test is geodesic.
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

                            // The waiting label is hidden only when isOnTripStatus returns 1.
                            if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                                waitingLocation?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            // This runs for every event, even one the map ignored, so the next gap is measured
            // from the latest fix received.
            prev_millis = currMillis
        } catch (e: java.lang.Exception) {
            LogUtils.e("error getLocation", CommonUtil.getException(e))
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == BACKGROUND_REQUEST_CODE) {
            Log.e("track", "onActivityResult BACKGROUND_REQUEST_CODE")
            // An empty result means the request was interrupted, and nothing is done.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // True means denied but still askable. False after a permanent denial leads to
                    // the app settings page instead.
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
                                    // The package URI opens this app's own details page.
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


}
