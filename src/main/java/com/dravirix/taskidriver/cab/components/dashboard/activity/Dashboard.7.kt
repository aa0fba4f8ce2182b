package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.navigation.NavigationView
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.ChangeDestinationRes
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListenerHelper
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.databinding.NavHeaderMainBinding
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class Dashboard : BaseActivity(),
    OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback,
    LiveStatusChangeListener,
    BaseActivity.GPSChangeListener,
    BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener,
    CallStateListener {

    private lateinit var binding: DashboardBinding
    internal lateinit var dashboardViewModel: DashboardViewModel
    private val REQUEST_CHECK_SETTINGS = 0
    private val REQUEST_TELEPHONE_SETTINGS = 0
    internal var tripstatus: Trip? = null                //tripresponse
    private var isCircleAdded: Boolean? = null
    private var dest_marker: Marker? = null
    private var dash_bottom_layout: View? = null
    private lateinit var navHeaderMainBinding : NavHeaderMainBinding
    private lateinit var callStateListenerHelper: CallStateListenerHelper
    private var wakeLock: PowerManager.WakeLock? = null
    private var boundary: Polygon? = null

    private fun loadAvatar() {
        if(SharedPrefsUtils.getUser_avatar(context)!=""){
            // Both the memory and network caches are skipped, so the avatar is fetched fresh on
            // every call. An empty stored avatar falls through to the placeholder.
            picasso.load(SharedPrefsUtils.getUser_avatar(context))
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .placeholder(R.drawable.profile_placeholder)
                .into(binding.navView.getHeaderView(0)?.findViewById<ImageView>(R.id.profile_iv))
        }else{
            picasso.load(R.drawable.profile_placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .into(binding.navView.getHeaderView(0)?.findViewById<ImageView>(R.id.profile_iv))
        }
        navHeaderMainBinding.usernameTv.setText(SharedPrefsUtils.getUser_name(context))
        navHeaderMainBinding.mobileEt.setText(SharedPrefsUtils.getUser_mobile(context))
        binding.versionTv.setText("1.1.97")
        if("https://www.cabs.example/".contains("staging")){
            binding.textView10.setText("Proudly Indian Stg")
        }else{
            binding.textView10.setText("Proudly Indian")
        }
    }

    private fun updateNavChatCount(count : Int) {
        // Zero hides the badge and clears its text. Any other count, even a negative one, is
        // shown.
        if(count != 0) {
            binding.chatDashLyt.visibility = View.VISIBLE
            binding.chatCountTv.setText("" + count)
        }else{
            binding.chatDashLyt.visibility = View.GONE
            binding.chatCountTv.setText("")
        }
    }

    private fun gotoGoogleMap(){
        // Create a Uri from an intent string. Use the result to create an Intent.
        val gmmIntentUri = Uri.parse("google.navigation:q="+tripstatus?.destination?.location?.lat.toString()+","+tripstatus?.destination?.location?.lng.toString()+"&t=m")

        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps")

        // Attempt to start an activity that can handle the Intent
        if (CommonUtil.isIntentSafe(context, mapIntent)) {
            startActivityForResult(mapIntent, 1234)
        } else{
            Toast.makeText(context, "Unable to open Google maps", Toast.LENGTH_SHORT).show()
        }
    }

    private fun startNavigation(){
        Log.e("track", "startNavigation")
        try{
            binding.driverStatusBt.visibility = View.GONE
            binding.driverStatusTv.visibility = View.VISIBLE
            // The trip id is stored only when both the trip and its id are non-null.
            tripstatus?.tripid?.let { SharedPrefsUtils.setTripId(context, it) }
        } catch (e: Exception) {
            LogUtils.e("error startNavigation", CommonUtil.getException(e))
        }
    }

    private fun stopNavigation(){
        Log.e("track", "stopNavigation")
        try{
            removeInflateView()
            // The marker is removed from the map and the field is nulled, so the next trip starts
            // with no destination marker.
            dest_marker?.remove()
            dest_marker = null

            binding.driverStatusBt.visibility = View.VISIBLE
            binding.driverStatusTv.visibility = View.GONE
        } catch (e: Exception) {
            LogUtils.e("error stopNavigation", CommonUtil.getException(e))
        }
    }

    override fun onPause() {
        // The MapView must receive lifecycle calls from the activity, so it is paused before
        // super.onPause.
        binding.googleMap.onPause()
        // The wake lock is released only if it is held, since releasing an unheld lock throws.
        wakeLock?.apply {
            if (isHeld) {
                release()
            }
        }
        super.onPause()
    }

    private fun checkPermission() {
        Log.e("track","checkPermission")
        Dexter.withContext(context)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // GlobalScope.launch uses the default dispatcher, so grantedPermissionAction
                    // runs off the main thread.
                    GlobalScope.launch {
                        (context as Dashboard).grantedPermissionAction(context)
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // Only a permanent denial opens the settings dialog. A one-time denial does
                    // nothing here, and the next check asks again.
                    if (response.isPermanentlyDenied) {
                        showPermissionDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    // Going straight on to the system prompt means no extra rationale screen is
                    // shown.
                    token.continuePermissionRequest()
                }
            }).check()
    }
    private fun checkTelephonePermission() {
        Log.e("track","checkTelephonePermission")
        Dexter.withContext(context)
            .withPermission(Manifest.permission.READ_PHONE_STATE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // Trip permissions are checked only after READ_PHONE_STATE is granted.
                    checkTripPermissions()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                        showTelephonePermissionDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

    private fun updateDestinationChange(model: ChangeDestinationRes) {
        // A response without a trip changes nothing. Destination and direction are replaced
        // together before a single redraw.
        if(model.trip!=null) {
            tripstatus?.destination = model.trip?.destination
            tripstatus?.direction = model.trip?.direction
            updateTripView()
        }
    }

    private fun showPermissionDenied() {
        dialog2 = CustomDialog1(context,false,"Location permission needed","Kindly enable location permission for functioning of this application",object : Interfaces.CustomDialog1Listener{
            override fun onOk() {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                // The dialog is closed only after the settings screen has been requested.
                startActivityForResult(intent, REQUEST_CHECK_SETTINGS)
                dialog2.dismiss()
            }
        })
        dialog2.show()
    }
    private fun showTelephonePermissionDenied() {
        CustomDialog1(context,false,"Telephone permission needed","Kindly enable telephone permission for well functioning of this application",object : Interfaces.CustomDialog1Listener{
            override fun onOk() {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivityForResult(intent, REQUEST_TELEPHONE_SETTINGS)
            }
        }).show()
    }

    @Subscribe
    fun bringAppToFront(event: Events.BringAppToFront) {
        Log.e("track","bringAppToFront")
        runOnUiThread {
            refreshData()
        }
    }

    @Subscribe
    fun destinationChange(event: Events.DestinationChange) {
        Log.e("track","destinationChange")
        runOnUiThread {
            updateDestinationChange(event.changeDestinationRes)
        }
    }

    @Subscribe
    fun boundary(event: Events.Boundary) {
        Log.e("track","destinationChange")
        runOnUiThread {
            // A zone polygon is not drawn while the on-trip status is 1. Any other stored value
            // lets it through.
            if (SharedPrefsUtils.isOnTripStatus(baseContext)!=1){
                addPolygon(event.boundary)
            }
        }
    }

    @Subscribe
    fun arrived(event: Events.Arrived) {
        runOnUiThread {
            // The status is applied only when a trip is held, but updateTripView runs either way.
            tripstatus?.status = event.status
            updateTripView()
        }
    }

    @Subscribe
    fun clearTrip(event: Events.ClearTrip) {
        Log.e("clearTrip ==>", "clearTrip Called")
        Log.e("${event.tripid.toString()} ==>", "clearTrip Called ==> ${tripstatus?.tripid.toString()}")
        // Only the trip currently held is cleared. A ClearTrip for another trip id, or one
        // arriving while no trip is held, leaves every stored flag and running service as it is.
        if(tripstatus != null && event.tripid == tripstatus?.tripid){
            SharedPrefsUtils.setGeoFenceEnabled(context, false)
            isCircleAdded = false
            clearAllSavedETADetails()
            stopETALocationService()
            removeCircle()
            SharedPrefsUtils.setGeoFenceStatus(context, null)
            SharedPrefsUtils.setTripType(context,"")
            SharedPrefsUtils.setIndigo(context, false)
            SharedPrefsUtils.setStarted(context, false)
            stopSpeedService()
            SharedPrefsUtils.setGeoFenseReached(context,"")
            SharedPrefsUtils.setMarshalVerifyStatus(context,"")
            SharedPrefsUtils.setTripDestinationLatitude(context,0.0)
            SharedPrefsUtils.setTripDestinationLongitude(context,0.0)
            // Listening is stopped before the stored flag is turned off, so the flag never reads
            // false while the listener is still active.
            callStateListenerHelper.stopListening()
            SharedPrefsUtils.setCallListenerEnabled(context, false)
            // Status 2 is stored once the trip is torn down. The Boundary handler skips polygons
            // only while the status is 1, so zone polygons can be drawn again from here on.
            SharedPrefsUtils.setOnTripStatus(context, 2)
            // The prefs and services above are reset on the delivering thread. View changes go
            // through runOnUiThread, as in the other subscribers.
            runOnUiThread {
                removeInflateView()
                binding.driverStatusBt.visibility = View.VISIBLE
                binding.driverStatusTv.visibility = View.GONE
                dash_bottom_layout = null
                defaultView()
                dashboardViewModel.getDriverStatus()
            }
            refreshView()
        }
    }
}
