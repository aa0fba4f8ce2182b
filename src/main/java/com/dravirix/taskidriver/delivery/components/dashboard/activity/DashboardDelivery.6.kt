package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.custom.swipebutton.OnSwipeCompleteListener
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_View
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.databinding.SpeedGuidanceDeliveryBinding
import com.dravirix.taskidriver.delivery.components.dashboard.bottomsheet.BackgroundPermissionSheet
import com.dravirix.taskidriver.delivery.components.dashboard.model.Trip
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils

class DashboardDelivery() : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    BaseActivity.InternetConnectivityListener, LiveStatusChangeListener, BaseActivity.GPSChangeListener,
    NavigationView.OnNavigationItemSelectedListener {

    private var dashboardBinding: DashboardBinding? = null
    private var speedGuidanceDeliveryBinding: SpeedGuidanceDeliveryBinding? = null

    private var dash_bottom_layout: View? = null
    private var backgroundPermissionSheet: BackgroundPermissionSheet? = null
     private var resolvableApiException: ResolvableApiException? = null
    private var tripstatus: Trip? = null

    //location
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private var mlocationCallback: LocationCallback? = null


    private var isFromTripEndScreen = false

    private val BACKGROUND_REQUEST_CODE: Int



    /**
     * Each branch handles only the first missing prerequisite, so one call fixes at most one of
     * them. Location tracking and navigation start only once every check passes, which means this
     * must be called again after each grant.
     */
    private fun checkTripPermissions() {
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The null check keeps the sheet from being shown a second time. It is not cancelable,
            // so it cannot be dismissed while fine location is still missing.
            if (backgroundPermissionSheet == null) {
                backgroundPermissionSheet = BackgroundPermissionSheet.newInstance()
                backgroundPermissionSheet?.isCancelable = false
                backgroundPermissionSheet?.show(supportFragmentManager, "background_permission")
            }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog1(
                context,
                false,
                "Background Location permission needed",
                "Allow taSki Driver to access this device's location 'ALL THE TIME'",
                object : Interfaces.CustomDialog1Listener {
                    override fun onOk() {
                        ActivityCompat.requestPermissions(this@DashboardDelivery,
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), BACKGROUND_REQUEST_CODE)
                    }

                }).show()
        }else if (!CommonUtil.isLocationEnabled(context) && resolvableApiException == null){
            buildlocationsettings()
        }else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            checkTelephonePermission()
        } else {

            // The overlay permission is requested but does not block the location and navigation
            // steps below.
            if(!checkDrawOverlayPermission(context)){
                requestDrawOverAppPermission()
            }

            // When live status is 1, updates move from this activity to the service. Otherwise the
            // service is stopped and the activity listens itself, but only when not on a trip.
            // Offline during a trip changes neither.
            if(SharedPrefsUtils.getLiveStatus(context) == 1) {
                removeLocationUpdates()
                startLocationService()
            }else{
                if(SharedPrefsUtils.isOnTripStatus(context) !=1){
                    stopLocationService()
                    requestLocationUpdates()
                }
            }
            if(SharedPrefsUtils.isOnTripStatus(context) ==1 ){
                // The trip-end flag is read once and then cleared, so only the first call after
                // that screen refreshes instead of starting navigation.
                if(isFromTripEndScreen){
                    isFromTripEndScreen = false
                    refreshNavigation()
                }else {
                    startNavigation()
                }
            }
        }
    }

    private fun removeLocationUpdates() {
        // The stored flag tracks whether this activity registered mlocationCallback. When the flag
        // is true, mlocationCallback must not be null.
        if (SharedPrefsUtils.requestingLocationUpdatesInActivity(context)) {
            fusedLocationClient.removeLocationUpdates(mlocationCallback!!)
            LogUtils.e("track", "removeLocationUpdates")
            SharedPrefsUtils.setRequestingLocationUpdatesInActivity(context, false)
        }
    }
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // This guard avoids a second registration for the same callback. Without fine location the
        // method returns without setting the flag, so a later call tries again.
        if (!SharedPrefsUtils.requestingLocationUpdatesInActivity(context)) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            } else {
                LogUtils.e("track", "requestLocationUpdates")
                // Updates are delivered on the main looper.
                fusedLocationClient.requestLocationUpdates(locationRequest,
                    mlocationCallback!!, Looper.getMainLooper())
                SharedPrefsUtils.setRequestingLocationUpdatesInActivity(context, true)
            }
        }
    }

    private fun onTripView() {
        removeInflateView()
        // The layout is inflated and its listeners attached only once, while dash_bottom_layout is
        // null.
        if (dash_bottom_layout == null) {
            dash_bottom_layout = LayoutInflater.from(context).inflate(R.layout.speed_guidance_delivery, null, false)
            dashboardBinding!!.dashBottomLyt.addView(dash_bottom_layout)
            speedGuidanceDeliveryBinding!!.tripActionBt.setOnSwipeCompleteListener_forward_reverse(object : OnSwipeCompleteListener {
                override fun onSwipe_Forward(swipeView: Swipe_Button_View) {
                    speedGuidanceDeliveryBinding!!.tripActionBt.showLoading(true)
                    updateTripStatus()
                }

                override fun onSwipe_Reverse(swipeView: Swipe_Button_View) {

                }
            })

            speedGuidanceDeliveryBinding!!.tripUserCallBt.setOnClickListener { view: View? ->
                if (tripstatus != null) {
                    CommonUtil.Makecall(context, tripstatus?.user?.mobile.toString())
                }
            }
            speedGuidanceDeliveryBinding!!.destUserCallBt.setOnClickListener { view: View? ->
                if (tripstatus != null) {
                    CommonUtil.Makecall(context, tripstatus?.destination?.mobile.toString())
                }
            }
            speedGuidanceDeliveryBinding!!.navigateBt.setOnClickListener { view: View? -> gotoGoogleMap() }
            speedGuidanceDeliveryBinding!!.tripCancelBt.setOnClickListener { view: View? ->
                if (tripstatus != null && tripstatus!!.status != null && tripstatus!!.status!!.id != null && tripstatus!!.status!!.id==8) showUndeliverBottomsheet() else showCancelBottomsheet()
            }
            speedGuidanceDeliveryBinding!!.instructionLyt.setOnClickListener { view: View? ->
                if (speedGuidanceDeliveryBinding!!.deliveryNoteTv.visibility == View.VISIBLE) {
                    speedGuidanceDeliveryBinding!!.deliveryNoteTv.visibility = View.GONE
                } else {
                    speedGuidanceDeliveryBinding!!.deliveryNoteTv.visibility = View.VISIBLE
                }
            }
        }
    }



}
