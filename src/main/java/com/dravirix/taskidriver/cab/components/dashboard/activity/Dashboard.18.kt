package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.os.Handler
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils

class Dashboard : BaseActivity(), OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback, LiveStatusChangeListener,
    BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener {
    private val REQUEST_LOCATION_SETTINGS = 0
    private var mGoogleMap: GoogleMap? =null
    private  var mappaddingBottom = 0
    private  var zoom_level = 0.0f
    private  var center: LatLng? = null
    private var polyline: Polyline? = null
    private var driver_marker: Marker? = null
    private var isMapSettled = false
    private  var resolvableApiException: com.google.android.gms.common.api.ResolvableApiException? = null
  override  fun onMapReady(googleMap: GoogleMap) {
      try {
          mGoogleMap = googleMap
          mGoogleMap?.setOnMapLoadedCallback(this)
          // The gesture focus stays fixed, so pinch and rotate do not also pan the map.
          mGoogleMap?.uiSettings?.setScrollGesturesEnabledDuringRotateOrZoom(false)
          mGoogleMap?.setPadding(0, 0, 0, mappaddingBottom)
          mGoogleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map5))
           // Both saved coordinates must be non-empty; otherwise the camera, marker and polyline
           // are all left untouched.
           if(SharedPrefsUtils.getLatitude(getContext())!=""&&SharedPrefsUtils.getLongitude(getContext())!=""){
               center = LatLng(SharedPrefsUtils.getLatitude(getContext())!!.toDouble(),
                       SharedPrefsUtils.getLongitude(getContext())!!.toDouble())
               mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(center!!, zoom_level))
               // The marker is only created once, so a repeated onMapReady does not stack a second
               // driver marker.
               if (driver_marker == null) {
                   // Anchor 0.5, 0.5 centres the icon on the position, and flat keeps it lying on
                   // the map so it turns with map rotation.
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

  override  fun onMapLoaded() {
      mGoogleMap?.uiSettings?.isMapToolbarEnabled = false
      mGoogleMap?.uiSettings?.isCompassEnabled = false
      mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = false
      mGoogleMap?.setOnCameraMoveStartedListener {
          // Any camera movement clears the flag until the next idle plus the delay below.
          isMapSettled = false
      }
      // The map counts as settled two seconds after the camera stops moving
      mGoogleMap?.setOnCameraIdleListener {
          Handler().postDelayed(Runnable {
              isMapSettled = true
          }, 2000)
      }
  }
  fun requestLocationSettings() {
      // Does nothing until a ResolvableApiException has been stored; the outcome returns with
      // REQUEST_LOCATION_SETTINGS as the request code.
      if (resolvableApiException != null)
          resolvableApiException!!.startResolutionForResult(this, REQUEST_LOCATION_SETTINGS)
  }

}
