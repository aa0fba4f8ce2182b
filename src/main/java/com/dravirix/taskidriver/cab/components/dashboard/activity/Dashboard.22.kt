package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.utils.CommonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

// This file shows part of the class Dashboard.
// This part holds the trip and pickup start routines, the multiuser start routine, the
// animation that moves the driver marker, and the location request setup.
// Members used here but declared in other parts of the class:
//   private fun computeRotation(fraction: Float, start: Float, end: Double): Float
class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    LiveStatusChangeListener, BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener  {
    private var center: LatLng? = null
    private var bearing: Double? = null
    private var latLngInterpolator: AccelerateDecelerateInterpolator? = null
    private var driver_marker: Marker? = null
    lateinit var lng: String
    private lateinit var locationRequest: LocationRequest
    private lateinit var tripLat: String
    private lateinit var tripLng: String

    /**
     * Parses the stored trip coordinates off the main thread, then switches to Main to start the
     * trip, because the route and offline starters are called on the main thread.
     */
    private fun callTripStart() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                val lat: Double =
                    tripLat.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                val lng: Double =
                    tripLng.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                withContext(Dispatchers.Main) {
                    callTripStartWithRoute(lat, lng)
                }
            } else {
                withContext(Dispatchers.Main) {
                    callTripStartOffline()
                }
            }
        }
    }

    /**
     * Runs two independent coroutines, one for the pickup start and one for its detail. Their
     * order is not fixed, and each checks the network on its own, so one can take the online path
     * while the other goes offline.
     */
    private fun callPickupStart() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                val lat: Double =
                    tripLat.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                val lng: Double =
                    tripLng.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                withContext(Dispatchers.Main) {
                    callPickupStartWithRoute(lat, lng)
                }
            } else {
                withContext(Dispatchers.Main) {
                    callPickupStartOffline()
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
                    callPickupStartRouteDetail(lat, lng)
                }
            } else {
                withContext(Dispatchers.Main) {
                    callPickupStartOfflineDetail()
                }
            }
        }
    }

    private fun calMultiuserStart() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                val lat: Double =
                    tripLat.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                val lng: Double =
                    tripLng.takeUnless { it.isEmpty() }?.toDoubleOrNull() ?: 0.0
                withContext(Dispatchers.Main) {
                    callMultiuserStartWithRoute(lat, lng)
                }
            } else {
                withContext(Dispatchers.Main) {
                    callMultiuserStartOffline()
                }
            }
        }
    }

    /**
     * driver_marker must be non-null here, or the position read throws before the animator starts.
     * An animationtime of 0 means the 3000 ms default.
     */
    private fun moveMarker(animationtime: Long) {
        var animationtime = animationtime
        val ANIMATION_TIME_PER_ROUTE = 3000

        if (0L == animationtime) animationtime = ANIMATION_TIME_PER_ROUTE.toLong()
        if (latLngInterpolator == null) {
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
                    // The interpolation fraction comes from elapsed uptime, not from the animator.
                    // For example, with a start latitude of 10, a center latitude of 20 and t =
                    // 0.25, the latitude is 12.5.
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
                        // Rotation follows the animator's own fraction toward bearing.
                        driver_marker!!.setRotation(
                            computeRotation(
                                animation.animatedFraction,
                                driver_marker?.rotation!!,
                                bearing!!
                            )
                        )
                } catch (e: Exception) {
                    // A null center or bearing only fails this frame. The marker keeps its last
                    // position.
                    LogUtils.e("error moveMarker", CommonUtil.getException(e))
                }
            }
        })
        valueAnimator.start()
    }

    fun createLocationRequest() {
        // A 100 ms interval, but updates are held to at least 3 s apart. Batching is capped at 100
        // ms, and the first fix is not held back for accuracy.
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
}
