package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.location.Location
import android.os.Handler
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.animation.ValueAnimator
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.LocationBias
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.navigation.NavigationView
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.delivery.components.dashboard.model.Trip
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.delivery.components.profile.activities.BankDetailsActivity
import com.dravirix.taskidriver.delivery.components.profile.activities.DriverDocumentsActivity
import com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity
import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils

class DashboardDelivery : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    BaseActivity.InternetConnectivityListener, LiveStatusChangeListener, BaseActivity.GPSChangeListener,
    NavigationView.OnNavigationItemSelectedListener {
    private var dashboardBinding: DashboardBinding? = null

    private var mGoogleMap: GoogleMap? = null

    private lateinit var dashboardViewModel: DashboardViewModel


    private var bearing: Double? = null
    private var center: LatLng? = null

    private var lastLocation: Location? = null
    private var location: Location? = null

    private var boundary: Polygon? = null

    /**
     * Starting zoom used for plain centering, before any trip follow mode.
     */
    private var zoom_level = 5f
    private val REQUEST_CODE_AUTOCOMPLETE = 0
    private var isOnlineStatusDisplayed = false
    private var tripstatus: Trip? = null

    fun checkDrawOverlayPermission(context: Context?): Boolean {
        Log.e("track", "checkDrawOverlayPermission")
        return android.provider.Settings.canDrawOverlays(context)
    }

    fun isIgnoringBatteryOptimizations(context: Context): Boolean {

        val powerManager =
            context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.applicationContext.packageName)

    }

    private var latLngInterpolator: AccelerateDecelerateInterpolator? = null
    private var driver_marker: Marker? = null
    /**
     * Slides driver_marker in a straight line from its current position to center while turning it
     * toward bearing. Both center and bearing must be set; if either is null, each frame fails and
     * only logs the error. A null driver_marker throws before the animator starts.
     */
    private fun moveMarker(animationtime: Long) {
        var elapsed = 0L
        var t: Float
        // An animationtime of 0 falls back to a 3000 ms slide.
        val duration = if (animationtime == 0L) 3000L else animationtime
        t = 0f
        if (latLngInterpolator == null) {
            latLngInterpolator = AccelerateDecelerateInterpolator()
        }
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.setDuration(Math.abs(duration))
        valueAnimator.setInterpolator(latLngInterpolator)
        val startPosition = driver_marker?.position!!
        val start = SystemClock.uptimeMillis()
        valueAnimator.addUpdateListener { animation ->
            try {
                elapsed = SystemClock.uptimeMillis() - start
                // t comes from wall time since start, not from the animator's eased fraction. The
                // rotation below uses the animator's fraction, so position and heading follow
                // different curves.
                t = (elapsed.toFloat()) /duration
                latLngInterpolator?.getInterpolation(t)
                // Linear blend between the two points. With start latitude 10, center latitude 12
                // and t = 0.5, this gives 11.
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




    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        // Only reconnection triggers a refresh; losing the connection does nothing here.
        if (isConnected) {
            refreshData()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.delivery_dashboard
    }

    override fun getLiveStatus(isOnline: Boolean) {
        Log.e("track", "getLiveStatus")
        isOnlineStatusDisplayed = false
    }

    override fun onGpsStatusChanged(isEnabled: Boolean) {
        // GPS changes are ignored completely while a trip request is pending.
        if (!SharedPrefsUtils.getTripRequesting(getContext())) {
            Log.e("track", "onGpsStatusChanged:" + isEnabled)
            if (isEnabled) {
                if (SharedPrefsUtils.isOnTripStatus(getContext()) != 1) {
                    LocationSettingsView(View.GONE)
                }
            } else {
                // The location banner is toggled only when not on a trip. Location settings are
                // still requested whenever GPS turns off.
                if (SharedPrefsUtils.isOnTripStatus(getContext()) != 1) {
                    LocationSettingsView(View.VISIBLE)
                }
                buildlocationsettings()
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.trip_history_bt -> {
                // The 200 ms delay lets the drawer start closing (closeDrawer below runs first)
                // before the next screen opens.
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
                    // Chat type 2 is used when not on a trip, and type 3 while on one.
                    if (SharedPrefsUtils.isOnTripStatus(getContext()) != 1)
                        intent.putExtra("type", 2)
                    else
                        intent.putExtra("type", 3)
                    startActivity(intent)
                }, 200)
            }

            R.id.logout_bt -> {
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
        // Returning false leaves the tapped item unmarked in the drawer.
        return false
    }

    private fun animateCamera() {
        if (center != null) {
            if (SharedPrefsUtils.isOnTripStatus(getContext()) == 1) {
                // During a trip with driver status 6 or 7, the camera just centers on center
                // instead of following the driver.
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
                    // The first fix only centers on the driver at zoom 15. location must be
                    // non-null at this point, or the !! throws.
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
                        val ditance = SphericalUtil.computeDistanceBetween(oldPosition, newPosition)
                        // Moves under 10 m return before lastLocation is updated. Small moves
                        // therefore add up until the driver is 10 m from the last camera fix.
                        if (ditance < 10) return
                        val heading = SphericalUtil.computeHeading(
                            oldPosition,
                            newPosition
                        ) //caliculate bearing
                        val point = mGoogleMap!!.projection
                            .toScreenLocation(mGoogleMap!!.projection.visibleRegion.nearRight)
                        // Half of the near-right corner's screen coordinates gives the screen
                        // center pixel.
                        val x = point.x / 2
                        val y = point.y / 2
                        val centerPixel = Point(x, y)
                        // Measures how much ground 300 px spans at the current zoom. The camera
                        // target is then pushed that far ahead along the heading, so the driver
                        // sits about 300 px below the center and the road ahead stays in view.
                        val centerPixel2 = Point(x, y + 300)
                        val cameraTarget = mGoogleMap!!.projection.fromScreenLocation(centerPixel)
                        val branchedCenterPoint =
                            mGoogleMap!!.projection.fromScreenLocation(centerPixel2)
                        val distance =
                            SphericalUtil.computeDistanceBetween(cameraTarget, branchedCenterPoint)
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

    private fun addPolygon(polyline: String) {
        // An encoded polyline string is decoded into the polygon's vertices. An empty string gives
        // no points.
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
            // The previous boundary is removed first, so only one polygon is ever on the map.
            if (boundary != null) {
                boundary!!.remove()
                boundary = null
            }
            boundary = mGoogleMap?.addPolygon(options)
            animateCamera()
        }
    }


    private fun openAutocompleteActivity() {
        try {
            // Places is initialized only once per process, using the key from tripstatus. If
            // tripstatus or its key is null, the exception is caught and no search screen opens.
            if (!Places.isInitialized()) {
                Places.initialize(applicationContext, tripstatus!!.getAPIKEY()!!)
            }
            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            val fields: List<Place.Field> =
                listOf(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.ADDRESS)
            // Results are biased toward the 14 km square around the driver and limited to country
            // code "IN".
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


    private fun getBounds(): RectangularBounds {
        // The stored latitude and longitude must be present and numeric. Otherwise this throws,
        // and the caller catches it and logs.
        val mapCenter = LatLng(
            SharedPrefsUtils.getLatitude(getContext())!!.toDouble(),
            SharedPrefsUtils.getLongitude(getContext())!!.toDouble()
        )
        // 7000 * sqrt(2) ≈ 9899 m is the half-diagonal of a 14 km square. Offsetting it at 225°
        // and 45° gives the southwest and northeast corners of a square about 7 km each way from
        // the stored position.
        val distanceFromCenterToCorner = 7000.0 * Math.sqrt(2.0)
        val southwestCorner =
            SphericalUtil.computeOffset(mapCenter, distanceFromCenterToCorner, 225.0)
        val northeastCorner =
            SphericalUtil.computeOffset(mapCenter, distanceFromCenterToCorner, 45.0)
        return RectangularBounds.newInstance(southwestCorner, northeastCorner)
    }

    /**
     * Turns the marker from start toward end along the shorter arc. From 350 to 10 the gap is (10
     * - 350 + 360) % 360 = 20, so it turns +20 and passes through 0 at fraction 0.5. From 10 to
     * 350 the gap is 340, which is over 180, so it turns -20 instead. Adding 360 before each %
     * keeps the result in [0, 360).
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
