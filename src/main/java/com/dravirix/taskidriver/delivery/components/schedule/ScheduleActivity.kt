/*
 * Shows the driver's scheduled delivery trips in a swipe-to-refresh list and lets the driver act
 * on one trip: start it (on the way), cancel it with a reason, confirm it or decline it. Every
 * adapter action goes through ontheway(), which stores the trip id in order_id; the request
 * helpers and the later cancel event all read that one field. ini wires one observer per
 * ScheduleViewModel LiveData, and each server reply either redraws the list, reloads it or moves
 * on to the dashboard. Alongside this, checkPermission starts a one-shot location flow that saves
 * a single fix to SharedPrefsUtils, where requestTripOnTheWay reads it.
 */
package com.dravirix.taskidriver.delivery.components.schedule

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.ScheduleBinding
import com.dravirix.taskidriver.custom.CustomDialog1
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesActivity
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.delivery.components.dashboard.bottomsheet.CancelBottomSheet
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the adapter's click listener and as the swipe listener, so row taps and pull-to-refresh
 * both land back in this activity.
 */
class ScheduleActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, Interfaces.onthewayClickListener {
    lateinit var binding: com.dravirix.taskidriver.databinding.ScheduleBinding
    private lateinit var scheduleViewModel:ScheduleViewModel
    /**
     * Starts as an empty list and is replaced only by a successful reasons reply. If the sheet
     * opens before that reply arrives, it receives the empty list.
     */
    private var cancelReason:java.util.ArrayList<String>? = java.util.ArrayList()
    private lateinit var scheduleAdapter:ScheduleAdapter
    /**
     * Holds the same list object that the adapter was given, so removing an item here changes the
     * adapter's data as well.
     */
    private var trips:MutableList<ScheduleTripsItem>?=null
    /**
     * The request code for the app details settings screen. On return, onActivityResult runs the
     * permission check again.
     */
    var REQUEST_CHECK_SETTINGS = 201
    /**
     * The request code for the Play services location-settings resolution dialog, handled in
     * onActivityResult.
     */
    var REQUEST_LOCATION_SETTINGS = 203
    private var bottomSheetFragment: CancelBottomSheet?=null
    /**
     * Holds the trip id of the most recently tapped row. onTripCancelled reads it later, when the
     * sheet's event arrives, so it must still hold the trip that opened the sheet.
     */
    private var order_id = 0L
    /**
     * Blocks a repeat on-the-way request while one is pending. Only the SUCCESS and ERROR branches
     * of the ontheway observer clear it.
     */
    private  var isRequesting = false
    private var from_notification = false
    private var fusedLocationClient: FusedLocationProviderClient?=null
    private var locationCallback: LocationCallback?=null
    /**
     * Set in buildlocationsettings when the settings check fails in a resolvable way.
     * onActivityResult reuses it to show the dialog again.
     */
    private lateinit var resolvableApiException: ResolvableApiException
    private lateinit var locationRequest: LocationRequest
    @Inject lateinit var appDatabase: AppDatabase
    @Inject lateinit var locationDao: LocationDao
    @Inject lateinit var scheduleViewModelFactory: ScheduleViewModelFactory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before ini, because ini reads scheduleViewModelFactory and the
        // observers use appDatabase and locationDao.
        AndroidInjection.inject(this)
        binding = ScheduleBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        // When the extra is absent the flag stays false. It changes both the toolbar setup and
        // what back does.
        if(intent.hasExtra("from_notification")){
            from_notification = intent.getBooleanExtra("from_notification",false)
        }

        val title = resources.getString(R.string.scheduled)
        setToolBar(title,from_notification)
        // The client must exist before checkPermission, whose granted path can call
        // startLocationUpdates at once.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        ini()
        checkPermission()
    }

    override fun onBackPressed() {
        // When the screen was opened from a notification, back does not just finish. It starts
        // DashboardDelivery as the root of a new task and clears the current task.
        if(from_notification){
            val intent = Intent(this,DashboardDelivery::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }else {
            super.onBackPressed()
        }
    }

    /**
     * A fresh sheet is built on every call with the current reasons list. The reference is kept so
     * that dismissCancelBottomsheet can close it after the cancel succeeds.
     */
    private fun showCancelBottomsheet(){
        bottomSheetFragment = CancelBottomSheet.newInstance()
        val bundle = Bundle()
        bundle.putStringArrayList("cancelreason",cancelReason)
        bottomSheetFragment?.arguments = bundle
        bottomSheetFragment?.show(supportFragmentManager,"cancelbottomsheet")
    }

    /**
     * Does nothing if no sheet has been shown yet, because of the safe call.
     */
    fun dismissCancelBottomsheet(){
        bottomSheetFragment?.dismiss()
    }

    private fun ini(){
        // Must run first, because locationRequest is lateinit and both buildlocationsettings and
        // startLocationUpdates read it.
        createLocationRequest()
         // The callback keeps only the first non-null fix. It writes the latitude and longitude to
         // prefs and then removes itself, so each start of updates yields at most one saved
         // position.
         locationCallback = object : LocationCallback() {
             override fun onLocationResult(locationResult: LocationResult) {
                 if(locationResult.lastLocation != null){
                     SharedPrefsUtils.setLatitude(context,locationResult.lastLocation!!.latitude)
                     SharedPrefsUtils.setLongitude(context,locationResult.lastLocation!!.longitude)
                     stopLocationUpdates()
                 }
             }
         }
        binding.scheduleRview.setHasFixedSize(true)
        binding.scheduleRview.layoutManager = LinearLayoutManager(binding.scheduleRview.context)
        scheduleViewModel = ViewModelProviders.of(this,scheduleViewModelFactory).get(ScheduleViewModel::class.java)
        scheduleViewModel.schedule_assigned.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    // The spinner is hidden half a second later on the UI thread. The list
                    // visibility below is set at once.
                    GlobalScope.launch {
                        delay(500)
                        runOnUiThread {
                            binding.swiperefresh.isRefreshing = false
                        }
                    }
                    // The list is shown only when there is data, responsestatus is 200 and there
                    // is at least one trip. For example, a 200 reply with zero trips, or a null
                    // trips list (treated as size 0), shows the empty view.
                    if(it.data != null && it.data!!.responsestatus == 200 && (it.data!!.trips?.size ?: 0) > 0) {
                        binding.scheduleRview.visibility = View.VISIBLE
                        binding.noHistory.visibility = View.GONE
                        SetAdapter(it.data!!.trips)
                    }else{
                        binding.scheduleRview.visibility = View.GONE
                        binding.noHistory.visibility = View.VISIBLE
                    }
                }
                StatusCodes.ERROR->{
                    GlobalScope.launch {
                        delay(500)
                        runOnUiThread {
                            binding.swiperefresh.isRefreshing = false
                        }
                    }
                    binding.scheduleRview.visibility = View.GONE
                    binding.noHistory.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
        // This is the first load. The spinner is switched on by hand here, because setting
        // isRefreshing in code does not call onRefresh.
        scheduleViewModel.scheduleAssigned()
        binding.swiperefresh.isRefreshing = true
        binding.swiperefresh.setOnRefreshListener(this)


        // Cancel reasons are fetched only once, when the activity is created.
        scheduleViewModel.getCancelReason()


        scheduleViewModel.ontheway.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    isRequesting = false
                    GlobalScope.launch {
                        delay(500)
                        ShowDialog(false)
                        // On a 200 reply the trip and location prefs are cleared. The location
                        // rows are deleted on the IO dispatcher, and the sqlite_sequence entries
                        // for location and log are removed so their autoincrement ids start again.
                        // The dashboard then opens with the trip, and finishAffinity closes this
                        // activity and the ones below it in the task.
                        if(it.data?.responsestatus == 200) {
                            SharedPrefsUtils.clearTripPrefs(context)
                            SharedPrefsUtils.clearLocationPrefs(context)
                            lifecycleScope.launch(Dispatchers.IO){
                                locationDao.deleteLocation()
                                appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='location'")
                                appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='log'")
                            }
                            val intent = Intent(context,DashboardDelivery::class.java)
                            intent.putExtra("trip", it.data!!.trip)
                            finishAffinity()
                            startActivity(intent)
                        }else if(it.data?.errorFlag == 2){
                            runOnUiThread{
                                CustomDialog1(context,false,"Change Vehicle",it.data!!.message!!,object :Interfaces.CustomDialog1Listener{
                                    override fun onOk() {
                                        val intent = Intent(context,VehiclesActivity::class.java)
                                        startActivity(intent)
                                    }

                                }).show()
                            }
                        }else if(it.data?.message != null){
                            runOnUiThread{
                                showAlerter("",it.data!!.message.toString())
                            }
                        }
                    }
                }
                // On failure the guard and the progress dialog are reset, but no message is shown.
                StatusCodes.ERROR->{
                    isRequesting = false
                    GlobalScope.launch {
                        delay(500)
                        ShowDialog(false)
                    }
                }

                else -> {}
            }
        }


        scheduleViewModel.cancelreason.observe(this){
            when (it.statusCodes) {
                StatusCodes.SUCCESS ->{
                    Log.e("track","cancelreason SUCCESS")
                    // The reasons are replaced only when responsestatus is 200. On any other
                    // reply, or on an error, the earlier list stays in place.
                    if(it.data!=null && it.data!!.responsestatus != null && it.data!!.responsestatus == 200) {
                        cancelReason = it.data!!.reasons
                    }
                }
                StatusCodes.ERROR ->{
                    Log.e("track","cancelreason ERROR")
                }

                else -> {}
            }
        }

        // A successful cancel closes the reason sheet and reloads the list with the spinner shown.
        // Both success and failure hide the progress dialog first.
        scheduleViewModel.tripcancel.observe(this){
            when (it.statusCodes) {
                StatusCodes.SUCCESS ->{
                    Log.e("track","tripcancel SUCCESS")
                    ShowDialog(false)
                    if(it.data!=null && it.data!!.responsestatus != null && it.data!!.responsestatus == 200) {
                        dismissCancelBottomsheet()
                        scheduleViewModel.scheduleAssigned()
                        binding.swiperefresh.isRefreshing = true
                    }
                }
                StatusCodes.ERROR ->{
                    ShowDialog(false)
                    Log.e("track","tripcancel ERROR")
                }

                else -> {}
            }
        }

        // A confirmed trip reloads the whole list rather than editing the row in place.
        scheduleViewModel.schedule_confirm.observe(this){
            when (it.statusCodes) {
                StatusCodes.SUCCESS ->{
                    ShowDialog(false)
                    if(it.data!=null && it.data!!.responsestatus != null && it.data!!.responsestatus == 200) {
                        scheduleViewModel.scheduleAssigned()
                        binding.swiperefresh.isRefreshing = true
                    }
                }
                StatusCodes.ERROR ->{
                    ShowDialog(false)
                }

                else -> {}
            }
        }

        // A declined trip is handled the same way as a confirmation: the progress dialog is
        // hidden, and on 200 the list is reloaded.
        scheduleViewModel.schedule_decline.observe(this){
            when (it.statusCodes) {
                StatusCodes.SUCCESS ->{
                    ShowDialog(false)
                    if(it.data!=null && it.data!!.responsestatus != null && it.data!!.responsestatus == 200) {
                        scheduleViewModel.scheduleAssigned()
                        binding.swiperefresh.isRefreshing = true
                    }
                }
                StatusCodes.ERROR ->{
                    ShowDialog(false)
                }


                else -> {}
            }
        }


    }



    /**
     * Removes the first trip whose orderid equals order_id. The break after remove stops the for
     * loop from stepping the iterator of a list it has just changed, which would throw
     * ConcurrentModificationException.
     */
    private fun deleteSchedule(){
        if(trips!=null) {
            for (x in trips!!) {
                if(x!=null && x.orderid!=null && x.orderid == order_id) {
                    trips?.remove(x)
                    break
                }else{
                    continue
                }
            }
        }
    }

    /**
     * An EventBus handler for TripCancelled. It sends the reason from the event together with the
     * trip id that was stored when action 2 opened the sheet.
     */
    @Subscribe
    fun onTripCancelled(trip_cancel: Events.TripCancelled){
        Log.e("track","onTripCancelled")
        scheduleViewModel.requestTripCancel(CancelReasonReq(trip_cancel.reason,order_id))
        ShowDialog(true)
    }

    private fun SetAdapter(triplist: List<ScheduleTripsItem>?){
        // The cast keeps the same list object and only changes its static type to MutableList. A
        // new adapter is created on every successful load.
        this.trips = triplist as MutableList<ScheduleTripsItem>?
        scheduleAdapter = ScheduleAdapter(context, trips, this)
        binding.scheduleRview.adapter = scheduleAdapter
    }

    /**
     * Pull-to-refresh only starts the reload. The schedule_assigned observer turns the spinner
     * off.
     */
    override fun onRefresh() {
        scheduleViewModel.scheduleAssigned()
    }

    /**
     * Action codes: 1 starts the trip, 2 opens the cancel sheet, 3 confirms, 4 declines. Any other
     * value only updates order_id.
     */
    override fun ontheway(trip_id: Long, action: Int) {
        order_id = trip_id
        if(action == 1) {
            requestTripOnTheWay()

        }else if(action == 2){
            showCancelBottomsheet()
        }else if(action == 3){
            scheduleViewModel.scheduleConfirmation(TripConfirmReq(order_id))
            ShowDialog(true)
        }else if(action == 4){
            scheduleViewModel.scheduleDecline(TripConfirmReq(order_id))
            ShowDialog(true)
        }

    }

    /**
     * An empty number string shows an alert instead of starting a call.
     */
    override fun call(number: String) {
        if(number != "") {
            CommonUtil.Makecall(context, number)
        }else{
            showAlerter("","No Mobile Number Found")
        }
    }


    /**
     * Uses the last fix saved by locationCallback. For example, with saved values "12.9" and
     * "77.6" the request carries 12.9 and 77.6, and a null from prefs stays null in TripReq. The
     * isRequesting check drops taps while a request is in flight.
     */
    private fun requestTripOnTheWay() {
        if (!isRequesting) {
            isRequesting = true
            val latitude = SharedPrefsUtils.getLatitude(context)
            val longitude = SharedPrefsUtils.getLongitude(context)
            val request = TripReq(order_id,latitude?.toDouble(),longitude?.toDouble())
            scheduleViewModel.tripOnTheWay(request)
            ShowDialog(true)
        }
    }







    /**
     * Checks the device-wide location setting, not the app's permission.
     */
    private fun isLocationEnabled(context: Context): Boolean {
        return LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    }

    /**
     * Asks for fine location through Dexter. When it is granted and location is on, updates start
     * at once; when location is off, the Play services settings check runs first.
     */
    private fun checkPermission(){
        Dexter.withContext(context)
            .withPermission(permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    if(isLocationEnabled(context)){
                        startLocationUpdates()
                    }else{
                        buildlocationsettings()
                    }
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    // Only a permanent denial leads anywhere: the app's details settings screen
                    // opens, and on return the check runs again. A plain denial ends the flow.
                    if (permissionDeniedResponse.isPermanentlyDenied) {
                        try {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivityForResult(intent,REQUEST_CHECK_SETTINGS)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest,
                    permissionToken: PermissionToken
                ) {
                    // Continues straight to the system prompt without showing a custom rationale.
                    permissionToken.continuePermissionRequest()

                }
            }).check()
    }


    /**
     * Returning from app settings re-runs the permission check whatever the result. A refused
     * settings dialog is shown again, so the driver sees it until they accept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            checkPermission()
        }else if (requestCode == REQUEST_LOCATION_SETTINGS) {
            if (resultCode == RESULT_OK) {
                startLocationUpdates()
            }
            else {
                resolvableApiException.startResolutionForResult(this,
                    REQUEST_LOCATION_SETTINGS
                )
            }
        }
    }

    /**
     * Asks for a high-accuracy fix every 10 seconds, and never more often than every 5. Because
     * the callback stops after its first fix, this mostly controls how soon that first fix
     * arrives.
     */
    fun createLocationRequest() {
        val mLocationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        locationRequest = mLocationRequest
    }

    /**
     * Asks Play services whether the current settings meet locationRequest, with the resolution
     * dialog requested whenever they do not. When they already do, updates start directly.
     */
    fun buildlocationsettings() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener { locationSettingsResponse ->
            startLocationUpdates()
        }
        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {

                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    resolvableApiException = e as ResolvableApiException
                    resolvableApiException.startResolutionForResult(this, REQUEST_LOCATION_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    private fun startLocationUpdates() {
        // Returns quietly when fine location is not granted, because requestLocationUpdates needs
        // that permission.
        if (ActivityCompat.checkSelfPermission(this,permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
           return
        }
        // Callbacks are delivered on the main looper, so the prefs writes and stopLocationUpdates
        // run on the UI thread.
        fusedLocationClient?.requestLocationUpdates(
            locationRequest,
            locationCallback!!,
            Looper.getMainLooper())
    }



    private fun stopLocationUpdates() {
        fusedLocationClient?.removeLocationUpdates(locationCallback!!)
    }

    /**
     * Updates are removed before the references are cleared, because stopLocationUpdates needs the
     * callback to still be set.
     */
    override fun onDestroy() {
        stopLocationUpdates()
        fusedLocationClient = null
        locationCallback = null
        super.onDestroy()
    }

    override fun getLayoutResource(): Int {
        return R.layout.schedule
    }

}
