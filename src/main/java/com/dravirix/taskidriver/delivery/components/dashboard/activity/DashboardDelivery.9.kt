package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.maps.android.PolyUtil
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.MockPermissionBinding
import com.dravirix.taskidriver.databinding.SpeedGuidanceBinding
import com.dravirix.taskidriver.databinding.SwipeviewpagerDeliveryBinding
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.Trip
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils

import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

class DashboardDelivery : BaseActivity(), NavigationView.OnNavigationItemSelectedListener, OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback, BaseActivity.InternetConnectivityListener, LiveStatusChangeListener, BaseActivity.GPSChangeListener {

    private lateinit var dashboardViewModel: DashboardViewModel
    private var swipeViewPAgeDeliveryBinding: SwipeviewpagerDeliveryBinding? = null
    private lateinit var speedGuidanceBinding: SpeedGuidanceBinding
    private var mockPermissionDialog: BottomSheetDialog? = null
    private var mockPermissionBinding: MockPermissionBinding? = null
    private var tripstatus: Trip? = null
    private var mGoogleMap: GoogleMap? = null
    private var boundary: Polygon? = null
    private val BACKGROUND_REQUEST_CODE: Int
    private var isMapSettled: Boolean = false


    @SuppressLint("SetTextI18n")
    fun updateDriverDocument(message: String, type: Int)
    {
        // Type 1 updates the driver document message, type 2 the bank message; any other type is
        // ignored.
        when(type)
        {
            1->{
                this!!.swipeViewPAgeDeliveryBinding!!.driverdocMsgTv.setText(message)
            }

            2->{
                this!!.swipeViewPAgeDeliveryBinding!!.bankMsgTv.setText(message)
            }
        }
    }

    fun changeOnlineHint(status: Boolean)
    {
        // The hint is shown only while the status is false.
        this!!.swipeViewPAgeDeliveryBinding!!.goOnlineHint.setVisibility( if(status) View.GONE else View.VISIBLE)
    }

    fun LocationSettingsView(visibility: Int)
    {
        this!!.swipeViewPAgeDeliveryBinding!!.turnLocationLyt.setVisibility(visibility)
    }

    fun DrawOverView(visibility: Int)
    {
        this!!.swipeViewPAgeDeliveryBinding!!.drawOverLyt.setVisibility(visibility)
    }

    fun BankStatusView(visibility: Int)
    {
        this!!.swipeViewPAgeDeliveryBinding!!.bankStatusLyt.setVisibility(visibility)
    }

    fun DriverDocumentStatusView(visibility: Int)
    {
        this!!.swipeViewPAgeDeliveryBinding!!.driverdocStatusLyt.setVisibility(visibility)
    }

    private fun updateDestinationChange(model: ChangeDestinationRes) {
        // With no trip in the reply nothing changes; with no current trip only the views are
        // refreshed.
        if(model!!.trip != null)
        {
            this!!.tripstatus?.destination = model!!.trip!!.destination
            this!!.tripstatus?.direction = model!!.trip!!.direction
            updateTripView()
            refreshNavigation()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.delivery_main_drawer, menu)
        return true
    }

    @Subscribe
    fun bringAppToFront(event: Events.BringAppToFront)
    {
        Log.e("track","bringAppToFront")
        refreshData()
    }

    @Subscribe
    fun destinationChange(event: Events.DeliveryDestinationChange)
    {
        Log.e("track","destinationChange")
        updateDestinationChange(event.changeDestinationRes)
    }

    @Subscribe
    fun boundary(event: Events.Boundary)
    {
        Log.e("track","destinationChange")
        // The boundary is only drawn while the driver is not on a trip.
        if(SharedPrefsUtils.isOnTripStatus(baseContext) != 1)
        addPolygon(event.boundary)

    }

    @Subscribe
    fun arrived(event: Events.DeliveryArrived)
    {
        Log.e("track","destinationChange")
        this!!.tripstatus?.status = event.status
        // Map and view changes must run on the main thread, while events may be posted from other
        // threads.
        this.runOnUiThread {
            updateTripView()
        }

    }

    @Subscribe
    fun onTripCancelled(trip_cancel: Events.TripCancelled) {
        Log.e("track","onTripCancelled")
        dismissCancelBottomsheet()
        dashboardViewModel.requestTripCancel(CancelReasonReq(trip_cancel.reason,this.tripstatus?.orderid))
        ShowDialog(true)
    }
    @Subscribe
    fun onLocationPermissionRequest(event: Events.LocationPermission) {
        Log.e("track","onLocationPermissionRequest")
        if(event.isRequest)
            checkPermission()
    }

    @Subscribe
    fun onTripUndeliver(event: Events.Undelivered) {
        Log.e("track","onTripUndeliver")
        dismissUndeliverBottomsheet()
        val req = DeliveryReq(
                this.tripstatus?.orderid, SharedPrefsUtils.getLatitude(context)?.toDouble(), SharedPrefsUtils.getLongitude(context)?.toDouble(),
                tripstatus?.deliverypointID, 2, event.reason
        )
        dashboardViewModel.orderDelivered(req)
        ShowDialog(true)
    }


    @Subscribe
    fun isMockEnabled(events: Events.MockLocation)
    {
        try{
            if(events.status)
            {
                // The dialog is built only when none exists, so repeated events do not stack
                // dialogs.
                if (mockPermissionDialog == null){
                    mockPermissionDialog = BottomSheetDialog(this)
                    val dialogView: View = layoutInflater.inflate(R.layout.mock_permission, null)

                    // Sends the driver to the developer settings to turn off mock locations
                    mockPermissionBinding!!.disableBt.setOnClickListener {
                        if(mockPermissionDialog != null){
                            mockPermissionDialog!!.dismiss()
                        }
                        // Clearing the field lets a later mock event build a fresh dialog.
                        mockPermissionDialog = null

                        val intent = Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS")
                        // Without this check, a device with no developer settings screen would
                        // throw when the activity is started.
                        if (intent.resolveActivity(getPackageManager()) == null) {
                            Toast.makeText(getApplicationContext(), "No Activity to handle Intent action", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                    if(mockPermissionDialog != null){
                        // The driver cannot dismiss the dialog; it only closes through the button
                        // or when mock locations are off.
                        mockPermissionDialog!!.setCancelable(false)
                    }
                    if(mockPermissionDialog != null){
                        mockPermissionDialog!!.setContentView(dialogView)
                    }

                    if(mockPermissionDialog != null){
                        mockPermissionDialog!!.show()
                    }
                }
            }else{
                if(mockPermissionDialog != null)
                {
                    if(mockPermissionDialog != null){
                        mockPermissionDialog!!.dismiss()
                    }
                    mockPermissionDialog = null
                }

            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    private var center: com.google.android.gms.maps.model.LatLng? = null
    private var driver_marker : Marker? = null
    private var location : Location? = null
    private var bearing : Double? = null
    private var currMillis : Long = 0
    private var prev_millis : Long = 0


    @Subscribe
    fun getLocation(events: Events.LocationData) {
        try {
            location = events.location
            bearing = events.bearing

            // A fix without a timestamp keeps the previous currMillis, so the marker moves with
            // the last known time.
            events.timeinmillis?.let {
                currMillis = it
            }

            // The first fix has no earlier time, so it moves the marker with a duration of zero
            // instead of the whole epoch time.
            if(prev_millis==0L)
            {
                prev_millis = currMillis
            }

            if(AppUtils.isAppForeground() && events.latitude != null && events.longitude != null) {
                // The map and marker are left alone while a trip request is being handled.
                if(!SharedPrefsUtils.getTripRequesting(context)){
                    this.runOnUiThread {

                        isMapSettled = true

                        center  = com.google.android.gms.maps.model.LatLng(events.latitude!!, events.longitude!!)

                        // The marker is made once; if the map is not ready yet it stays null and
                        // is tried again on the next fix.
                        if (driver_marker == null) {
                            driver_marker = if(mGoogleMap!=null){
                                // The centre anchor and flat setting keep the icon centred on the
                                // point and lying on the map as it rotates.
                                mGoogleMap!!.addMarker(
                                    MarkerOptions().anchor(0.5f,0.5f).icon(CommonUtil.getDeliveryDriverMarker(context)).position(center!!)
                                        .flat(true)

                                )
                            }else{
                                null
                            }
                        }

                        if(driver_marker  !=null){
                            // The duration is the gap between two fixes, e.g. 1000 and 2500 ms
                            // give 1500 ms; abs keeps it positive if fixes arrive out of order.
                            moveMarker(abs(currMillis-prev_millis))
                        }

                        // Without a boundary the driver counts as outside of it
                        if(boundary != null && PolyUtil.containsLocation(center, boundary!!.points, true))
                        {
                            SharedPrefsUtils.setOutsideBoundary(context, false)
                        }else{
                            SharedPrefsUtils.setOutsideBoundary(context, true)
                        }
                        animateCamera()

                        if(SharedPrefsUtils.isOnTripStatus(context) == 1 ){
                            speedGuidanceBinding.waitingLocation.visibility = View.GONE
                        }

                    }
                }
            }
            // Runs whether or not the map was updated, so the next duration is measured from this
            // fix.
            prev_millis = currMillis
        }catch (e: Exception)
        {
            LogUtils.e("error getLocation", CommonUtil.getException(e))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Trip permissions are checked again after the background request, whether it was granted
        // or not.
        if (requestCode == BACKGROUND_REQUEST_CODE) {
            Log.e("track", "onActivityResult BACKGROUND_REQUEST_CODE")
            checkTripPermissions()
        }
    }

}
