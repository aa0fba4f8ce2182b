package com.dravirix.taskidriver.cab.components.dashboard.activity

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.navigation.NavigationView
import com.google.maps.android.SphericalUtil
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.Employee
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    LiveStatusChangeListener, BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener {

    var trip_id: Long = 0
    private var tripstatus: Trip? = null
    private val REQUEST_CODE_AUTOCOMPLETE = 1

    override fun getLayoutResource(): Int {
        return R.layout.dashboard
    }

    private fun openAutocompleteActivity() {
        try {
            // Initialize Places.
            if (!Places.isInitialized()) {
                // A null tripstatus or saved location throws here or in bounds, and the empty
                // catch leaves autocomplete unopened.
                Places.initialize(applicationContext, tripstatus?.apikey!!)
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

    fun ontheway(trip_id: Long, action: Int) {
        this.trip_id = trip_id
        // Action 1 requests on-the-way, 2 opens the cancel sheet, and 3 and 4 share one online or
        // offline path. Other values do nothing.
        when (action) {
            1 -> {
                requestTripOnTheWay()
            }

            2 -> {
                showCancelBottomsheet()
            }

            3, 4 -> {
                // The availability check runs on the IO dispatcher, and both outcomes switch back
                // to Main because they drive the UI.
                lifecycleScope.launch(Dispatchers.IO) {
                    if (NetworkUtils.isAvailable()) {
                        withContext(Dispatchers.Main) {
                            onthewayOnline(trip_id, action)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            onthewayOffline()
                        }
                    }
                }
            }
        }
    }

    fun call(number: String) {
        // An empty number shows an alert instead of dialing.
        if (number != "")
            CommonUtil.Makecall(getContext(), number)
        else
            showAlerter("","No Mobile Number Found")
    }


    private fun requestTripOnTheWay() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    requestTripOnTheWayOnline()
                }
            } else {
                withContext(Dispatchers.Main) {
                    requestTripOnTheWayOffline()
                }
            }
        }
    }

    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        if (isConnected) {
            refreshData()
            lifecycleScope.launch(Dispatchers.IO) {
                // A zero count skips loading the log list.
                if (logDao.count != 0) run {
                    var alllog = logDao.alllog
                    if (alllog.isNotEmpty()) {
                        // The first and last ids of the fetched list are marked before
                        // syncLogsOnline runs on the main thread.
                        logDao.updateLogStatus(alllog.first().id, alllog.last().id)
                        withContext(Dispatchers.Main) {
                            syncLogsOnline(alllog)
                        }
                    }
                }
            }
        }
    }


    /**
     * Worked example: start 350, end 10 gives a 20 degree clockwise turn, so fraction 0.5 returns
     * 0; start 10, end 350 gives -20, so fraction 0.5 also returns 0.
     */
    private fun computeRotation(fraction: Float, start: Float, end: Double): Float {
        // angle from start to end, brought into the 0-360 degrees range
        val normalizeEnd = (end - start + 360) % 360
        // take the shorter way round: counter-clockwise when more than 180 degrees
        val direction = if (normalizeEnd > 180) -1f else 1f
        // Kotlin's % keeps the sign of the dividend, so the +360 in the return keeps the result
        // between 0 and 360 for negative rotations.
        val rotation = if (direction > 0) normalizeEnd else normalizeEnd - 360

        // rotate start towards end by the given fraction of the shortest angle
        return (fraction * rotation.toFloat() + start + 360) % 360
    }

    fun changeGeofenceLocation(
        status: String,
        employees: List<Employee>
    ) {
    }

    private val bounds: RectangularBounds
        get() {
            // Square around the saved location: corners 7 km * sqrt(2) away at bearings 45 and 225.
            val latLng1 = LatLng(SharedPrefsUtils.getLatitude(getContext())?.toDouble()!!,
                SharedPrefsUtils.getLongitude(getContext())?.toDouble()!!
            )
            val radiusInMeters = 7000.0
            // A diagonal of about 9899.5 m puts each corner about 7 km north or south and 7 km
            // east or west of the saved point, giving a square about 14 km wide.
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

    companion object
}
