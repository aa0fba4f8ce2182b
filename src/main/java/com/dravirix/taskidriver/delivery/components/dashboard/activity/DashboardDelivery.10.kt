package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.delivery.components.dashboard.bottomsheet.BackgroundPermissionSheet
import com.dravirix.taskidriver.delivery.components.dashboard.bottomsheet.CancelBottomSheet
import com.dravirix.taskidriver.delivery.components.dashboard.bottomsheet.UndeliverReasonBottomSheet
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.DestinationData
import com.dravirix.taskidriver.delivery.components.dashboard.model.LocationData
import com.dravirix.taskidriver.delivery.components.dashboard.model.Trip
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.ArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DashboardDelivery : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    BaseActivity.InternetConnectivityListener, LiveStatusChangeListener, BaseActivity.GPSChangeListener,
    NavigationView.OnNavigationItemSelectedListener {
    /**
     * Each request code re-runs the check it came from, so returning from any settings screen
     * re-evaluates that permission instead of assuming the driver changed it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            Log.e("track", "onActivityResult REQUEST_CHECK_SETTINGS")
            checkPermission()
        } else if (requestCode == REQUEST_TELEPHONE_SETTINGS) {
            Log.e("track", "onActivityResult REQUEST_TELEPHONE_SETTINGS")
            checkTelephonePermission()
        } else if (requestCode == REQUEST_LOCATION_SETTINGS) {
            Log.e("track", "onActivityResult REQUEST_LOCATION_SETTINGS")

            // A refusal reopens the same resolution dialog, so the driver is prompted until
            // location is turned on. Only acceptance clears the stored exception.
            if (resultCode == Activity.RESULT_OK) {
                resolvableApiException = null
                LocationSettingsView(View.GONE)
                checkTripPermissions()
            } else {
                requestLocationSettings()
            }
        } else if (requestCode == ACTION_MANAGE_OVERLAY) {
            Log.e("track", "onActivityResult ACTION_MANAGE_OVERLAY")

            // The overlay view is hidden only once the permission is actually granted, but the
            // trip permission re-check runs whether or not it was granted.
            if (checkDrawOverlayPermission(context)) {
                DrawOverView(View.GONE)
            }
            // Re-check the trip permissions once the overlay settings have had time to apply
            GlobalScope.launch {
                delay(5000)
                checkTripPermissions()
            }

        } else if (requestCode == REQUEST_CODE_AUTOCOMPLETE) {
            Log.e("track", "onActivityResult REQUEST_CODE_AUTOCOMPLETE")

            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK the autocomplete result intent is expected to carry the place.
                // Any missing address, coordinates or order id is sent as null.
                place = Autocomplete.getPlaceFromIntent(data!!)
                LogUtils.e("place data", Gson().toJson(place))

                dashboardViewModel.changeDestination(
                    ChangeDestinationReq(
                        DestinationData(
                            place?.address,
                            LocationData(
                                place?.latLng?.latitude,
                                place?.latLng?.longitude
                            )
                        ),
                        tripstatus?.orderid
                    )
                )

                ShowDialog(true)

            }
        } else if (requestCode == DELIVERY_STATUS) {
            Log.e("track", "onActivityResult DELIVERY_STATUS")

            if (resultCode == RESULT_OK) {
                isFromTripEndScreen = true
            }
        }
    }

    private fun showCancelBottomsheet() {
        bottomSheetFragment = CancelBottomSheet.newInstance()
        val bundle = Bundle().apply {
            // Both sheets read their reasons from the same "cancelreason" argument key.
            putStringArrayList("cancelreason", cancelReason)
        }
        bottomSheetFragment?.arguments = bundle
        bottomSheetFragment?.show(supportFragmentManager, "cancelbottomsheet")
    }

    private fun showUndeliverBottomsheet() {
        undeliversheet = UndeliverReasonBottomSheet.newInstance()
        val bundle = Bundle().apply {
            putStringArrayList("cancelreason", undeliverReason)
        }
        undeliversheet?.arguments = bundle
        undeliversheet?.show(supportFragmentManager, "undeliverbottomsheet")
    }

     fun dismissCancelBottomsheet() {
        bottomSheetFragment?.dismiss()
    }

     fun dismissUndeliverBottomsheet() {
        undeliversheet?.dismiss()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Log.e("track", "onMapReady")
        try {
            this.mGoogleMap = googleMap
            mGoogleMap?.setOnMapLoadedCallback(this)
            // Keeps the map centre fixed while pinching or rotating, so a zoom does not also pan
            // away from the driver.
            mGoogleMap?.uiSettings?.setScrollGesturesEnabledDuringRotateOrZoom(false)
            mGoogleMap?.setPadding(0, 0, 0, mappaddingBottom)


            if (SharedPrefsUtils.getLatitude(context) != "" && SharedPrefsUtils.getLongitude(
                    context
                ) != ""
            ) {
                center = LatLng(
                    SharedPrefsUtils.getLatitude(context)!!.toDouble(),
                    SharedPrefsUtils.getLongitude(context)!!.toDouble()
                )

                mGoogleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        center!!,
                        zoom_level
                    )
                )

                // The driver marker is created once. The 0.5/0.5 anchor centres the icon on the
                // position, and flat keeps it on the map plane when the map rotates.
                if (driver_marker == null) {
                    val markerOptions = MarkerOptions().anchor(0.5f, 0.5f)
                        .icon(CommonUtil.getDeliveryDriverMarker(context))
                    driver_marker = mGoogleMap?.addMarker(
                        markerOptions.position(center!!)
                            .flat(true)
                    )
                }
            }
        } catch (ex: Exception) {
            com.blankj.utilcode.util.LogUtils.e(
                "error onMapReady",
                CommonUtil.getException(ex)
            )
        }
    }

    override fun onMapLoaded() {
        Log.e("track", "onMapLoaded")
        mGoogleMap?.uiSettings?.setMapToolbarEnabled(false)
        mGoogleMap?.uiSettings?.setCompassEnabled(false)
        mGoogleMap?.uiSettings?.setMyLocationButtonEnabled(false)

        // A camera move marks the map unsettled. It counts as settled again 2000 ms after the
        // camera goes idle.
        mGoogleMap?.setOnCameraMoveStartedListener {
            isMapSettled = false
        }
        mGoogleMap?.setOnCameraIdleListener {
            Handler().postDelayed({
                isMapSettled = true
            }, 2000)
        }
    }

    private var zoom_level: Float
    private var center: LatLng? = null

    private var driver_marker: Marker? = null

     /**
      * Must run before buildlocationsettings, which reads the lateinit request. Interval 360000 ms
      * is 6 minutes, and the fastest interval 180000 ms is 3 minutes.
      */
     fun createLocationRequest() {
        Log.e("track", "createLocationRequest")
        locationRequest = LocationRequest.create()
        locationRequest.interval = 360000
        locationRequest.fastestInterval = 180000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

     private var resolvableApiException: ResolvableApiException? = null
     private lateinit var locationRequest: LocationRequest
     private val REQUEST_LOCATION_SETTINGS: Int
    /**
     * Does nothing when no resolvable exception is stored.
     */
    fun requestLocationSettings() {
        Log.e("track", "requestLocationSettings")
        resolvableApiException?.startResolutionForResult(this, REQUEST_LOCATION_SETTINGS)
    }

    fun buildlocationsettings() {
        Log.e("track", "buildlocationsettings")
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        result.addOnSuccessListener {
            resolvableApiException = null
            checkTripPermissions()
        }
        result.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    // A resolution is started only when none is pending, so repeated checks do not
                    // stack dialogs. The stored exception is cleared on success or when the dialog
                    // returns RESULT_OK.
                    if (resolvableApiException == null) {
                        resolvableApiException = e
                        requestLocationSettings()
                    }
                } catch (sendEx: IntentSender.SendIntentException) {
                    LogUtils.e("error", CommonUtil.getException(sendEx))
                }

            }
        }
    }

    private fun checkPermission() {
        Log.e("track", "checkPermission")
        Dexter.withContext(getContext())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    backgroundPermissionSheet?.dismiss()
                    backgroundPermissionSheet = null
                    checkTripPermissions()
                }

                // A normal denial does nothing. Only a permanent denial sends the driver to the
                // app settings screen.
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                        showPermissionDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continues straight to the system prompt without showing any rationale.
                    token.continuePermissionRequest()
                }

            }).check()
    }

    private fun showPermissionDenied() {
        CustomDialog1(
            getContext(),
            false,
            "Location permission needed",
            "Kindly enable location permission for functioning of this application",
            object : Interfaces.CustomDialog1Listener {
                override fun onOk() {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    // Returning with REQUEST_CHECK_SETTINGS runs checkPermission again, so the
                    // driver loops back here until the permission is granted.
                    startActivityForResult(intent, REQUEST_CHECK_SETTINGS)
                }

            }).show()
    }

    private var isMapSettled = false
    private val REQUEST_CHECK_SETTINGS: Int
    private val ACTION_MANAGE_OVERLAY: Int
    private val REQUEST_TELEPHONE_SETTINGS: Int
    private val REQUEST_CODE_AUTOCOMPLETE: Int
    private val DELIVERY_STATUS: Int


    fun requestDrawOverAppPermission() {
        Log.e("track", "requestDrawOverAppPermission")
        startActivityForResult(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            ),
            ACTION_MANAGE_OVERLAY
        )
    }

    private var mappaddingBottom = 0
    private var cancelReason: ArrayList<String> = arrayListOf()
    private var undeliverReason: ArrayList<String> = arrayListOf()
    private var place: Place? = null
    private var mGoogleMap: GoogleMap? = null


    private var undeliversheet : UndeliverReasonBottomSheet? = null
    private lateinit var dashboardViewModel: DashboardViewModel

    private var bottomSheetFragment: CancelBottomSheet? = null
    private var backgroundPermissionSheet: BackgroundPermissionSheet? = null

    private var isFromTripEndScreen = false
    private var tripstatus: Trip? = null
}
