package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.navigation.NavigationView
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.databinding.DeliveryDashboardBinding
import com.dravirix.taskidriver.databinding.NavHeaderMainBinding
import com.dravirix.taskidriver.databinding.SwipeviewpagerDeliveryBinding
import com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.delivery.components.profile.activities.BankDetailsActivity
import com.dravirix.taskidriver.delivery.components.profile.activities.DriverDocumentsActivity
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils

class DashboardDelivery : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    BaseActivity.InternetConnectivityListener, LiveStatusChangeListener, BaseActivity.GPSChangeListener,
    NavigationView.OnNavigationItemSelectedListener {

    private var dashboardBinding: DashboardBinding? = null
    private lateinit var dashboardViewModel: DashboardViewModel
    private var deliveryDashboardBinding: DeliveryDashboardBinding? = null
    private var swipeViewPAgeDeliveryBinding: SwipeviewpagerDeliveryBinding? = null
    private var navHeaderMainBinding: NavHeaderMainBinding? = null
    private var mGoogleMap: GoogleMap? = null
    private var mappaddingBottom = 0
    private var center: LatLng? = null
    private var countDownTimer: CountDownTimer? = null
    private var mediaPlayer: MediaPlayer? = null
    private var mAudioManager: AudioManager? = null

    private var polyline: Polyline? = null
    private var user_marker: Marker? = null
    private var boundary: Polygon? = null
    private var dash_top_layout: View? = null
    private var dash_bottom_layout: View? = null
    private var zoom_level = 0f
    private var originalVolume = 0
    private val REQUEST_TELEPHONE_SETTINGS: Int


    private fun clearRequestingView() {
        try {
            if (countDownTimer != null) countDownTimer!!.cancel()
            // Cleared before refreshView below, because its idle branch only runs while no trip
            // request is pending.
            SharedPrefsUtils.setTripRequesting(context, false)
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            if (mAudioManager != null) {
                // Restores the music stream volume saved in originalVolume. Flag 0 changes it
                // without showing UI.
                mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
            }
        } catch (e: Exception) {
            LogUtils.e("error requestLiveTrip onAnimationEnd", CommonUtil.getException(e))
        }
        if (mGoogleMap != null)
            // Resets the bottom padding to mappaddingBottom.
            mGoogleMap!!.setPadding(0, 0, 0, mappaddingBottom)
        if (user_marker != null) user_marker!!.remove()
        user_marker = null
        if (polyline != null) polyline!!.remove()
        polyline = null
        // Recenters only when a center was stored, using the saved zoom_level.
        if (center != null) if (mGoogleMap != null) mGoogleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(center!!, zoom_level))
        // The live status is fetched again before the view is rebuilt.
        dashboardViewModel.getLiveStatus()
        refreshView()
    }

    // Switches sockets and location tracking between the on-trip and idle states.
    private fun refreshView() {
        Log.e("track", "refreshView")
        try {
            // Status 1 means on trip, 2 means idle; any other value leaves sockets and location
            // tracking untouched.
            if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                Log.e("track", "isOnTrip true")
                // Only one socket stays open at a time, so the login socket is dropped before the
                // trip socket is connected.
                if (App.getInstance()?.getLoginSocket(context)?.connected()!!) {
                    Log.e("track", "Login Socket disconnect")
                    App.getInstance()?.getLoginSocket(context)?.disconnect()
                }
                // With no stored driver id the trip socket is not connected.
                if (!App.getInstance()?.getTripSocket(context)?.connected()!! && SharedPrefsUtils.getDriver_id(context) != "") {
                    App.getInstance()?.getTripSocket(context)?.connect()
                }
                // Inside this branch the status is always 1, so logout is always hidden while on a
                // trip.
                dashboardBinding!!.navView.menu.findItem(R.id.logout_bt)
                    ?.setVisible(SharedPrefsUtils.isOnTripStatus(context) != 1)
                // Activity-level updates are removed before the foreground service starts, so the
                // two never report locations together.
                removeLocationUpdates()
                startLocationService()
                onTripView()
                updateTripView()
                checkTripPermissions()
                // The boundary is cleared while on a trip; the idle branch does not touch it.
                if (boundary != null) boundary!!.remove()
                boundary = null
            } else if (!SharedPrefsUtils.getTripRequesting(context) && SharedPrefsUtils.isOnTripStatus(context) == 2) {
                Log.e("track", "isOnTrip false")
                if (App.getInstance()?.getTripSocket(context)?.connected()!!) {
                    App.getInstance()?.getTripSocket(context)?.disconnect()
                }
                Log.e("track",
                    "Login Socket status:" + App.getInstance()?.getLoginSocket(context)?.connected())
                // Reconnects the login socket only for a driver with a stored id.
                if (!App.getInstance()?.getLoginSocket(context)?.connected()!! && SharedPrefsUtils.getDriver_id(context) != "") {
                    Log.e("track", "Login Socket connect")
                    App.getInstance()?.getLoginSocket(context)?.connect()
                }
                // Live status 0 uses the activity's own location updates; any other value hands
                // tracking to the foreground service.
                if (SharedPrefsUtils.getLiveStatus(context) == 0) {
                    stopLocationService()
                    requestLocationUpdates()
                } else {
                    removeLocationUpdates()
                    startLocationService()
                }
                stopNavigation()
                defaultView()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun removeInflateView() {
        Log.e("track", "removeInflateView")
        deliveryDashboardBinding!!.dashTopLyt.removeAllViews()
        dashboardBinding!!.dashBottomLyt.removeAllViews()
        // Nulling these lets defaultView inflate the bottom layout again.
        dash_top_layout = null
        dash_bottom_layout = null
    }

    private fun defaultView() {
        // Inflates only when no bottom layout is attached, so repeated calls never stack copies.
        if (dash_bottom_layout == null) {
            dash_bottom_layout =
                LayoutInflater.from(context).inflate(R.layout.swipeviewpager_delivery, null, false)
            dashboardBinding!!.dashBottomLyt.addView(dash_bottom_layout)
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

    private fun loadAvatar() {
        val userImage: ImageView?
        if (SharedPrefsUtils.getUser_avatar(context) == "") {
            userImage = if (dashboardBinding!!.navView.getHeaderView(0) != null) {
                dashboardBinding!!.navView.getHeaderView(0).findViewById(R.id.profile_iv)
            } else {
                null
            }
            // NO_CACHE and NO_STORE skip Picasso's memory and network caches, so a changed avatar
            // shows on the next load.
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
        navHeaderMainBinding!!.usernameTv.text = SharedPrefsUtils.getUser_name(context)
        navHeaderMainBinding!!.mobileEt.setText(SharedPrefsUtils.getUser_mobile(context))
        dashboardBinding!!.versionTv.text = "1.1.97"
    }

    private fun startLocationService() {
        try {
            // The running check and the stored flag stop a second start from repeated refreshes.
            if (!CommonUtil.isMyServiceRunning(
                    context, LocationUpdatesService::class.java
                ) && !SharedPrefsUtils.requestingLocationUpdates(context)
            ) {
                // Without fine location permission it returns before the flag is set, so a later
                // call can try again.
                if (ActivityCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                )
                    return
                // The flag is set before the service starts, so a call that follows at once sees
                // it and skips.
                SharedPrefsUtils.setRequestingLocationUpdates(context, true)
                startForegroundService(Intent(this, LocationUpdatesService::class.java))
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    private fun stopLocationService() {
        LogUtils.e("Delivery stopLocationService")
        try {
            if (CommonUtil.isMyServiceRunning(
                    context, LocationUpdatesService::class.java
                )
            ) {
                // The flag is cleared only when the service was found running.
                stopService(Intent(this, LocationUpdatesService::class.java))
                SharedPrefsUtils.setRequestingLocationUpdates(context, false)
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    private fun checkTelephonePermission() {
        Log.e("track", "checkTelephonePermission")
        Dexter.withContext(context).withPermission(Manifest.permission.READ_PHONE_STATE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    // Once granted, the trip permission check runs again to continue with the next
                    // permission.
                    checkTripPermissions()
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    // A plain denial does nothing; only a permanent denial sends the driver to
                    // settings, since the system dialog will no longer appear.
                    if (permissionDeniedResponse.isPermanentlyDenied) {
                        showTelephonePermissionDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest, permissionToken: PermissionToken
                ) {
                    // Asks again straight away without showing a rationale first.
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
                    // Opens this app's details page in system settings, the only place a
                    // permanently denied permission can still be granted.
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    // REQUEST_TELEPHONE_SETTINGS identifies the result when the driver returns
                    // from settings.
                    startActivityForResult(intent, REQUEST_TELEPHONE_SETTINGS)
                }
            }).show()
    }
}
