package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.IntentSender
import android.graphics.Point
import android.location.Location
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.navigation.NavigationView
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.model.LogItem
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    LiveStatusChangeListener, BaseActivity.GPSChangeListener,
    BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener,
    CallStateListener {

    companion object

    private lateinit var locationRequest: LocationRequest
    private var resolvableApiException: ResolvableApiException? = null
    private var mGoogleMap: GoogleMap? = null
    private var zoom_level: Float = 16f
    private var center: LatLng? = null
    internal var lng: String? = null
    private var location: Location? = null
    private var boundary: Polygon? = null
    private var isBoundaryShown = false
    var isOnlineStatusDisplayed = false


    fun buildlocationsettings() {
        var builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // Asks the settings dialog to be shown even when it would normally be suppressed.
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
                    // Only the first resolvable failure starts the settings prompt; later failures
                    // are ignored until a success clears the stored exception.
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

    override fun getLiveStatus(isOnline: Boolean) {
        isOnlineStatusDisplayed = false
        // The network check runs on IO, and the status views are only updated back on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    setLiveStatus(isOnline)
                }
            } else {
                withContext(Dispatchers.Main) {
                    showNoNetworkStatus()
                }
            }
        }
    }


    override fun onGpsStatusChanged(isEnabled: Boolean) {
        // Nothing here runs while a trip request is pending, including the socket report.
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
                    // Status 1 reports on the trip socket and status 2 on the login socket; other
                    // values send nothing.
                    if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                        if (App.instance?.getTripSocket(context)?.connected()!!) {
                            App.instance?.getTripSocket(context)?.emit(
                                "gpsStatus",
                                JSONObject().put("isEnabled", (if (isEnabled) 1 else 0))
                            )
                        } else {
                            // Reconnects only when a driver id is stored; the change is not sent
                            // on this path.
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
                    // Offline during a trip, the GPS change is kept as a local log entry tied to
                    // the trip id instead of being sent.
                    if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                        var item = LogItem(
                            "GPS",
                            "isEnabled:$isEnabled",
                            "",
                            System.currentTimeMillis(),
                            SharedPrefsUtils.getTripId(context),
                            0
                        )
                        getLogDao().insertlog(item)
                    }

                }

            }

        }
    }

    private var lastLocation: Location? = null
    private fun animateCamera() {
        if (center != null) {
            // This runs whenever center is set; the trip branches below may start another
            // animation that replaces it.
            mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(center!!, zoom_level))

            if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                // In driver status 6 or 7 the camera stays on center without the heading-based
                // follow view.
                if (SharedPrefsUtils.getDriver_status(context) == 6 || SharedPrefsUtils.getDriver_status(context) == 7) {
                    mGoogleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            center!!,
                            zoom_level
                        )
                    )

                } else {
                    // The first fix on a trip only seeds the anchor and centres on it at zoom 15,
                    // since no heading exists yet.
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

                        // Moves under 10 m return without updating lastLocation, so small steps
                        // add up against the same anchor until they pass 10 m.
                        if (SphericalUtil.computeDistanceBetween(
                                oldPos,
                                newPos
                            ) < 10
                        ) {
                            return
                        }
                        // The camera bearing follows the direction of travel from the previous
                        // anchor to the new fix.
                        val heading = SphericalUtil.computeHeading(oldPos, newPos)
                        val projection = mGoogleMap?.projection
                        // nearRight is the bottom-right corner of the visible map, so halving its
                        // screen coordinates gives the screen centre.
                        val screenPosition =
                            projection?.toScreenLocation(projection.visibleRegion.nearRight)
                        val screenPosition1 = if (screenPosition != null) {
                            Point(screenPosition.x / 2, screenPosition.y / 2)
                        } else {
                            null
                        }
                        val screenPosition2 = if (screenPosition1 != null) {
                            // A point 300 px below the centre; the ground distance between the two
                            // sets how far ahead the camera looks.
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
                            // Shifting the target ahead of newPos along the heading by that
                            // distance puts the driver about 300 px below the screen centre.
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
                            // The anchor only moves once a camera update is issued, so the next
                            // distance check measures from the last point the camera followed.
                            lastLocation = location
                        }
                    }
                }
            } else {
                mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(center!!, zoom_level))

            }
        }
    }

    private fun addPolygon(polyline: String) {
        // The boundary arrives as an encoded polyline string, decoded here into its points.
        val list: MutableList<LatLng> = PolyUtil.decode(polyline)
        val polygonOptions = PolygonOptions()
        polygonOptions.strokeColor(
            ContextCompat.getColor(
                context,
                R.color.colorAccent
            )
        ).strokeWidth(4f)
        polygonOptions.addAll(list)

        // Map objects are changed on the UI thread; decoding and option building above run on the
        // calling thread.
        runOnUiThread {
            // Only one boundary polygon is kept; the previous one is taken off the map before the
            // new one is added.
            if (boundary != null) {
                boundary?.remove()
                boundary = null
            }
            boundary = mGoogleMap?.addPolygon(polygonOptions)
            // The camera fits the boundary, with 100 px padding, only the first time one is drawn;
            // later redraws leave the camera alone.
            if (boundary != null && !isBoundaryShown) {
                isBoundaryShown = true
                val latled = LatLngBounds.Builder()
                for (pos in boundary!!.points) {
                    latled.include(pos)
                }
                val bounds = latled.build()
                mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
            }
        }
    }


}
